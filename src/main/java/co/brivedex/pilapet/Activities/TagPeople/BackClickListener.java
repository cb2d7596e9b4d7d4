/*
 * Sends a click on the back view to TagPeople.onBackPressed(), so it follows the same keyboard,
 * search and finish steps as the system back key.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final TagPeople_ViewBinding binding;

  final TagPeople activity;

  BackClickListener(TagPeople_ViewBinding binding, TagPeople activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackPressed();
  }
}
