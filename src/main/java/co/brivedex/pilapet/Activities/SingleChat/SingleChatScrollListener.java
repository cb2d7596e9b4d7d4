package co.brivedex.pilapet.Activities.SingleChat;

import co.brivedex.pilapet.Core.EndlessScrollListener;

/**
 * Turns the base class's onLoadMore page number into a presenter page load. It reaches the
 * presenter through the activity's package-private field.
 */
class SingleChatScrollListener extends EndlessScrollListener {
    final SingleChat chat;

    SingleChatScrollListener(SingleChat chat) {
        this.chat = chat;
    }

    @Override
    public void onLoadMore(int page) {
        chat.presenter.loadPage(page);
    }
}
