/*
 * Forwards each endless-scroll page request to the fragment's presenter, which setupViews creates
 * before attaching this listener.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class DirectScrollListener extends EndlessScrollListener {
    final DirectFragment fragment;

    DirectScrollListener(DirectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.presenter.requestPage(page);
    }
}
