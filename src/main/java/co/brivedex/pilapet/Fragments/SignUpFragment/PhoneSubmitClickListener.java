/*
 * Routes clicks on the phone submit button to SignUpPhoneFragment.Submit; ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks, so a double tap starts a single
 * request.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSubmitClickListener extends DebouncingOnClickListener {
   final SignUpPhoneFragment_ViewBinding binding;
  
   final SignUpPhoneFragment fragment;
  
  PhoneSubmitClickListener(SignUpPhoneFragment_ViewBinding binding, SignUpPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.Submit();
  }
}
