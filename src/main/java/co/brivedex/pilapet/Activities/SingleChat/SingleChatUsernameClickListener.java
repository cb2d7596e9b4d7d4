/*
 * Forwards a click on the username view to the chat activity's username method, which opens the
 * profile. Rapid repeat clicks are filtered by the debouncing base class.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatUsernameClickListener extends DebouncingOnClickListener {
    final SingleChat_ViewBinding binding;
    final SingleChat chat;

    SingleChatUsernameClickListener(SingleChat_ViewBinding binding, SingleChat chat) {
        this.binding = binding;
        this.chat = chat;
    }

    @Override
    public void doClick(View view) {
        chat.username();
    }
}
