/*
 * Routes a tap on its view to the profile activity's Promote method; the debouncing base ignores
 * rapid repeat taps, so the handler runs once.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.view.View;

class MyProfileActivityPromoteClick extends butterknife.internal.DebouncingOnClickListener {
  final MyProfileActivity_ViewBinding binding;

  final MyProfileActivity activity;

  MyProfileActivityPromoteClick(MyProfileActivity_ViewBinding binding, MyProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.Promote();
  }
}
