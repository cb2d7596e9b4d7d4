/*
 * Forwards a click on the send view to the chat activity's Send method. The debouncing base class
 * filters rapid repeat clicks before doClick runs.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatSendClickListener extends DebouncingOnClickListener {
    final SingleChat_ViewBinding binding;
    final SingleChat chat;

    SingleChatSendClickListener(SingleChat_ViewBinding binding, SingleChat chat) {
        this.binding = binding;
        this.chat = chat;
    }

    @Override
    public void doClick(View view) {
        chat.Send();
    }
}
