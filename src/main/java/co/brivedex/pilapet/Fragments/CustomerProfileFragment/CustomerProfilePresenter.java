/*
 * Drives the profile screen for one user id. It loads the profile and runs follow, unfollow and
 * block actions through the api. Each call runs on the io scheduler and is delivered on the main
 * thread to an observer that updates the view. All three observer types add their subscriptions to
 * the shared disposables, which clearSubscriptions disposes. handleAction turns a numeric mode
 * into the right call, and that mode travels into the observer to choose which event to post.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import android.app.Activity;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.PostActions;
import co.brivedex.pilapet.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerProfilePresenter extends PostActions {
    private final Activity activity;
    final CustomerProfileView view;
    final int userId;
    /**
     * Filled by ProfileObserver, FollowObserver and ActionObserver in onSubscribe. Once disposed,
     * RxJava's CompositeDisposable disposes anything added later straight away, so requests
     * started after clearSubscriptions deliver no result.
     */
    CompositeDisposable disposables;

    CustomerProfilePresenter(Activity activity, ApiService apiService, CustomerProfileView _view, int _userId) {
        this.activity = activity;
        // api is inherited from PostActions and serves every request made here.
        this.api = apiService;
        this.view = _view;
        this.userId = _userId;

        disposables = new CompositeDisposable();
    }

    /**
     * Mode 5 shows the block/unblock confirm dialog on the activity's fragment manager.
     */
    private void showSheet() {
        androidx.fragment.app.DialogFragment dialogFragment = DialogFactory
                .createConfirmBlockUnblockDialog(userId, false);
        // The activity must be a FragmentActivity, or this cast throws ClassCastException. The
        // dialog's own tag doubles as the transaction tag.
        dialogFragment.show(
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(),
                dialogFragment.getTag()
        );
    }

    private void followUser(int mode) {
        // Progress is shown before the request; FollowObserver hides it on both success and
        // failure.
        view.showActionProgress();
        api.followUser(this.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new FollowObserver(this, mode));
    }

    private void unfollowUser(int mode) {
        view.showActionProgress();
        api.unfollowUser(this.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ActionObserver(this, mode));
    }

    void loadProfile() {
        view.showLoading();
        api.getProfile(this.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ProfileObserver(this));
    }

    void openFollowers(CallbackFragment.Listener callback) {

        // With no callback, the followers list opens through ActivityNavigator; with one, a
        // followers fragment for this user is built and handed to it.
        if (callback == null) {
            ActivityNavigator.openShowFollowers(this.activity, this.userId);
        } else {
            callback.onFragmentReady(FragmentFactory.createFollowersFragment(this.userId));
        }
    }

    public int getUserId() {
        return this.userId;
    }

    void openFollowings(CallbackFragment.Listener listener) {
        // Same split as openFollowers: a null listener opens a screen, otherwise the listener
        // receives a followings fragment.
        if (listener == null) {
            ActivityNavigator.openShowFollowings(this.activity, this.userId);
        } else {
            listener.onFragmentReady(FragmentFactory.createFollowingsFragment(this.userId));
        }
    }

    void clearSubscriptions() {
        disposables.dispose();
    }

    // 0-1 go through followUser, 2-4 through unfollowUser, 5 opens the block/unblock dialog
    public void handleAction(int mode) {
        // Any mode outside 0 to 5 matches no case and does nothing; for example, handleAction(6)
        // starts no request and shows no dialog.
        switch (mode) {
            case 0:
            case 1:
                followUser(mode);
                break;
            case 2:
            case 3:
            case 4:
                unfollowUser(mode);
                break;
            case 5:
                showSheet();
                break;

        }
    }
}
