/*
 * Routes clicks on the next-fragment label to SignUpFragment.NextFragment; ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks, so one tap triggers one back action.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextFragmentClickListener extends DebouncingOnClickListener {
   final SignUpFragment_ViewBinding binding;
  
   final SignUpFragment fragment;
  
  NextFragmentClickListener(SignUpFragment_ViewBinding binding, SignUpFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.NextFragment();
  }
}
