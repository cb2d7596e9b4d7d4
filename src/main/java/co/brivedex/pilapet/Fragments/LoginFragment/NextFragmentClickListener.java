/*
 * Click handler for the sign-up prompt text that calls LoginFragment.NextFragment, switching the
 * host Login activity to its sign-up fragment; rapid repeats are debounced.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextFragmentClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  NextFragmentClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View p0) {
    fragment.NextFragment();
  }
}
