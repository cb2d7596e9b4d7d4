/*
 * Click handler for the submit button that forwards to LoginFragment.Login, which validates the
 * form; the debouncing base class drops rapid repeat clicks.
 */
package co.brivedex.pilapet.Fragments.LoginFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  LoginClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View p0) {
    fragment.Login();
  }
}
