/*
 * Routes debounced taps on the search view to Chats.search, which opens the username search
 * screen; a burst of rapid taps counts once.
 */
package co.brivedex.pilapet.Activities.Chats;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatsSearchClickListener extends DebouncingOnClickListener {
  final Chats_ViewBinding binding;

  final Chats chats;

  ChatsSearchClickListener(Chats_ViewBinding binding, Chats chats) {
    super();
    this.binding = binding;
    this.chats = chats;
  }

  @Override
  public void doClick(View view) {
      chats.search();
  }
}
