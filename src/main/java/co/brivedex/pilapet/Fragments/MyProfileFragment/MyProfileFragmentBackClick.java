/*
 * Forwards a tap on its view to the profile fragment's Back method; the debouncing base ignores
 * rapid repeat taps, so it runs once per burst.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.view.View;

class MyProfileFragmentBackClick extends butterknife.internal.DebouncingOnClickListener {
  final MyProfileFragment_ViewBinding binding;

  final MyProfileFragment fragment;

  MyProfileFragmentBackClick(MyProfileFragment_ViewBinding binding, MyProfileFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.Back();
  }
}
