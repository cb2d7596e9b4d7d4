/*
 * Turns the endless scroll listener's load-more signal into a page request on the fragment's
 * presenter. The presenter must already exist when this is called.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class HashTagFragmentScrollListener extends EndlessScrollListener {
    final HashTagFragment fragment;

    HashTagFragmentScrollListener(HashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.presenter.requestPage(page);
    }
}
