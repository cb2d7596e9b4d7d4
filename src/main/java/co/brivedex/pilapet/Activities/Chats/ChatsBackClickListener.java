/*
 * Routes debounced taps on the back view to Chats.onBackPressed, so a burst of rapid taps triggers
 * it once.
 */
package co.brivedex.pilapet.Activities.Chats;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatsBackClickListener extends DebouncingOnClickListener {
  final Chats_ViewBinding binding;

  final Chats chats;

  ChatsBackClickListener(Chats_ViewBinding binding, Chats chats) {
    super();
    this.binding = binding;
    this.chats = chats;
  }

  @Override
  public void doClick(View view) {
      chats.onBackPressed();
  }
}
