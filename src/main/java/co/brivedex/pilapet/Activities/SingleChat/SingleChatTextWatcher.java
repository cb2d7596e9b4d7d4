/*
 * Forwards each edit of a text field straight to a SingleChat as the user types; the watcher keeps
 * no state of its own beyond the references it is given.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes every change of the message field to SingleChat.textChanged.
 */
class SingleChatTextWatcher implements TextWatcher {
    final SingleChat_ViewBinding binding;
    final SingleChat chat;

    SingleChatTextWatcher(SingleChat_ViewBinding binding, SingleChat chat) {
        this.binding = binding;
        this.chat = chat;
    }

    /**
     * Left empty because TextWatcher requires it; nothing is needed before the change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not just the changed range described by start, before and
        // count.
        chat.textChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
