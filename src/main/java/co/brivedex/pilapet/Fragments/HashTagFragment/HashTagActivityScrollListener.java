/*
 * Turns the endless scroll listener's load-more signal into a page request on the activity's
 * presenter. The presenter must already exist when this is called.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class HashTagActivityScrollListener extends EndlessScrollListener {
    final HashTagActivity activity;

    HashTagActivityScrollListener(HashTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.presenter.requestPage(page);
    }
}
