/*
 * Connects scrolling to paging: whenever the EndlessScrollListener base asks for more, the page
 * number goes to the fragment's presenter.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class HomePageListener extends EndlessScrollListener {
    final HomeFragment fragment;

    HomePageListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore(int page) {
        // Reads the presenter at call time, so it must exist before the listener fires.
        fragment.presenter.requestPage(page);
    }
}
