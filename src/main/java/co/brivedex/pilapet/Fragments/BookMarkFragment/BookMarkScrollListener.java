/*
 * Forwards each page number from EndlessScrollListener's onLoadMore to the fragment's presenter.
 */
package co.brivedex.pilapet.Fragments.BookMarkFragment;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class BookMarkScrollListener extends EndlessScrollListener {
    final BookMarkFragment fragment;

    BookMarkScrollListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        // fragment.presenter is read at call time; it is set in onViewCreated, before this
        // listener is attached.
        fragment.presenter.requestPage(page);
    }
}
