/*
 * Forwards a click on the bound back view to the chat activity's onBackPressed. The debouncing
 * base class filters rapid repeat clicks before doClick runs.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChatBackClickListener extends DebouncingOnClickListener {
    final SingleChat_ViewBinding binding;
    final SingleChat chat;

    SingleChatBackClickListener(SingleChat_ViewBinding binding, SingleChat chat) {
        this.binding = binding;
        this.chat = chat;
    }

    @Override
    public void doClick(View view) {
        chat.onBackPressed();
    }
}
