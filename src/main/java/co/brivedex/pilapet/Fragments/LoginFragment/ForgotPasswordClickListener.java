/*
 * Click handler for the forgot-password view that forwards each click to
 * LoginFragment.forgotPassword; rapid repeat clicks are dropped by the debouncing base class.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  ForgotPasswordClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View p0) {
    fragment.forgotPassword();
  }
}
