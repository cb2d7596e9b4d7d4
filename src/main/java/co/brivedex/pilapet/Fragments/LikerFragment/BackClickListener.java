/*
 * Click handler that the activity's view binding attaches to the back view. Each click that the
 * debouncing base class lets through calls the activity's onBackPressed.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ShowLikerActivity_ViewBinding binding;

  final ShowLikerActivity target;

  BackClickListener(final ShowLikerActivity_ViewBinding binding, final ShowLikerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Uses the activity's own back handling, so a tap on the back view acts like the system back
    // key.
    target.onBackPressed();
  }
}
