/*
 * Forwards a tap on its view to the profile activity's onBackPressed; the debouncing base ignores
 * rapid repeat taps, so a double tap goes back once.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.view.View;

class MyProfileActivityBackClick extends butterknife.internal.DebouncingOnClickListener {
  final MyProfileActivity_ViewBinding binding;

  final MyProfileActivity activity;

  MyProfileActivityBackClick(MyProfileActivity_ViewBinding binding, MyProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
