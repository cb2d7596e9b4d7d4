/*
 * Starts the account request for EditProfileDialog and keeps each resulting subscription in one
 * CompositeDisposable, which detach() disposes.
 */
package co.brivedex.pilapet.Dialogs.editProfile;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class EditProfilePresenter {

    private final ApiService dataManager;
    final EditProfileView view;
    CompositeDisposable disposables;

    EditProfilePresenter(ApiService dataManager, EditProfileView view) {
        this.dataManager = dataManager;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void detach() {
        disposables.dispose();
    }

    /**
     * The request runs on the IO scheduler and its result arrives on the Android main thread, so
     * the observer's view callbacks can touch widgets directly. hide() keeps the source's identity
     * hidden from the subscriber.
     */
    void updateProfile() {
        dataManager.getGeneralAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new EditProfileObserver(this));
    }
}
