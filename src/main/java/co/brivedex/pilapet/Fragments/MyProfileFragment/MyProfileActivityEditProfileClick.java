/*
 * Passes a tap on its view to the profile activity's editProfile; because it extends the
 * debouncing listener, a quick double tap runs editProfile only once.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import android.view.View;

class MyProfileActivityEditProfileClick extends butterknife.internal.DebouncingOnClickListener {
  final MyProfileActivity_ViewBinding binding;

  final MyProfileActivity activity;

  MyProfileActivityEditProfileClick(MyProfileActivity_ViewBinding binding,
      MyProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.editProfile();
  }
}
