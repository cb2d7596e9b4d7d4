/*
 * Routes clicks on the email submit button to SignUpEmailFragment.Submit; ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks, so a double tap starts a single
 * request.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailSubmitClickListener extends DebouncingOnClickListener {
  final SignUpEmailFragment_ViewBinding binding;

  final SignUpEmailFragment fragment;

  EmailSubmitClickListener(SignUpEmailFragment_ViewBinding binding, SignUpEmailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.Submit();
  }
}
