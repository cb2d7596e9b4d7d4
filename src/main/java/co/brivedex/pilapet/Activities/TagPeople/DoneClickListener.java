/*
 * Sends a click on the Done view to TagPeople.Done(), which posts the tagged list and closes the
 * screen.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneClickListener extends DebouncingOnClickListener {
  final TagPeople_ViewBinding binding;

  final TagPeople activity;

  DoneClickListener(TagPeople_ViewBinding binding, TagPeople activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.Done();
  }
}
