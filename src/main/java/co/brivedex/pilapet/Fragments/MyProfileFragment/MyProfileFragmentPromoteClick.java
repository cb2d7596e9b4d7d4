/*
 * Routes a tap on its view to the profile fragment's Promote method; the debouncing base ignores
 * rapid repeat taps, so the handler runs once.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.view.View;

class MyProfileFragmentPromoteClick extends butterknife.internal.DebouncingOnClickListener {
  final MyProfileFragment_ViewBinding binding;

  final MyProfileFragment fragment;

  MyProfileFragmentPromoteClick(MyProfileFragment_ViewBinding binding,
      MyProfileFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.Promote();
  }
}
