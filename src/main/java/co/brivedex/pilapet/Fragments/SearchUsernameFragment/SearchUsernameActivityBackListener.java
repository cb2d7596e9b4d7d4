/*
 * Click listener for the activity's back view that calls the activity's onBackPressed.
 * DebouncingOnClickListener ignores further clicks that arrive in quick succession.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchUsernameActivityBackListener extends DebouncingOnClickListener {
  final SearchUsernameActivity_ViewBinding binding;

  final SearchUsernameActivity activity;

  SearchUsernameActivityBackListener(SearchUsernameActivity_ViewBinding binding,
      SearchUsernameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
