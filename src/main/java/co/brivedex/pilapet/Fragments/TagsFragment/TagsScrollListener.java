/*
 * Forwards each page number that EndlessScrollListener passes to onLoadMore to the fragment's
 * presenter, which queues it as a tagged-post request.
 */
package co.brivedex.pilapet.Fragments.TagsFragment;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class TagsScrollListener extends EndlessScrollListener {

    final TagsFragment fragment;

    TagsScrollListener(TagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.presenter.requestPage(page);
    }
}
