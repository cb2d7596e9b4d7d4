/*
 * Loads one user's followers for a ShowFollowersView: loadFollowers shows the spinner, runs the
 * API call on the IO scheduler, delivers the result on the main thread and hands it to
 * ShowFollowersSubscriber.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import co.brivedex.pilapet.Base.FeedLoader;
import co.brivedex.pilapet.api.ApiService;

class ShowFollowersPresenter extends FeedLoader {
    /**
     * Package-private because ShowFollowersSubscriber calls its methods directly.
     */
    final ShowFollowersView view;
    private final int userId;

    ShowFollowersPresenter(ApiService api, ShowFollowersView view, int userId) {
        this.api = api;
        this.view = view;
        this.userId = userId;
    }

    void loadFollowers() {

        view.showLoading();

        api.getFollowers(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ShowFollowersSubscriber(this));
    }

}
