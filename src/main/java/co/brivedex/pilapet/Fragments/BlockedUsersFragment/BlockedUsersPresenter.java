/*
 * Runs the blocked-users request for a BlockedUsersView. Its subscriptions are kept in one
 * CompositeDisposable, which detach() disposes when the fragment's view is destroyed.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class BlockedUsersPresenter {

    private final ApiService dataManager;
    final BlockedUsersView view;
    CompositeDisposable disposables;

    BlockedUsersPresenter(ApiService dataManager, BlockedUsersView view) {
        this.dataManager = dataManager;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void loadBlockedUsers() {
        // Progress is shown before subscribing. BlockedUsersObserver hides it on both success and
        // failure.
        view.showProgress();
        // The request runs on the IO scheduler and the result arrives on the main thread, where
        // the view callbacks update widgets.
        dataManager.getBlockedUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new BlockedUsersObserver(this));
    }

    void detach() {
        disposables.dispose();
    }
}
