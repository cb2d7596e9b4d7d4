/*
 * Loads the current user's profile for a MyProfileView. The fetch runs on the IO scheduler and its
 * reply reaches a ProfileObserver on the main thread.
 */
package co.brivedex.pilapet.Fragments.MyProfileFragment;

import co.brivedex.pilapet.api.ApiService;

public class MyProfilePresenter {

    private final ApiService repository;
    final MyProfileView view;
    io.reactivex.disposables.CompositeDisposable disposables;

    MyProfilePresenter(ApiService repository, MyProfileView view) {
        this.repository = repository;
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();

    }

    void loadProfile() {
        view.showProgress();
        repository.getCurrentUser().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide().subscribe(new ProfileObserver(this));
    }

    /**
     * That observer adds its subscription to disposables, so this cancels a load still in flight;
     * clear keeps the composite reusable for later loads.
     */
    public void dispose() {
        disposables.clear();
    }

}
