/*
 * Requests the users that one user follows and hands the reply to a FollowingsObserver, which
 * updates the FollowingsView. api is an inherited FeedLoader field that is set here.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.Base.FeedLoader;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class FollowingsPresenter extends FeedLoader {


    final FollowingsView view;
    private final int userId;

    FollowingsPresenter(ApiService api, FollowingsView view, int userId) {
        super();
        this.api = api;
        this.view = view;
        this.userId = userId;
    }

    void loadFollowings() {
        view.showProgress();

        // Runs on the io scheduler and delivers on the main thread, where the observer updates
        // views.
        api.getFollowings(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new FollowingsObserver(this));

    }

}
