package co.brivedex.pilapet.Activities.SingleChat;

import co.brivedex.pilapet.Core.PaginationScrollListener;

class SingleChatScrollListener extends PaginationScrollListener {
    final SingleChat chat;

    SingleChatScrollListener(SingleChat chat) {
        this.chat = chat;
    }

    /**
     * Forwards each page number the pagination listener asks for to the chat presenter.
     */
    @Override
    public void onLoadPage(int page) {
        chat.presenter.loadPage(page);
    }
}
