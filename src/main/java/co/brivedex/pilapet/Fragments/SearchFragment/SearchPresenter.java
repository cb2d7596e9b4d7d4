/*
 * Loads the animal list on the io scheduler, delivers it on the main thread to SearchObserver, and
 * collects each subscription so that destroy() can cancel them.
 */
package co.brivedex.pilapet.Fragments.SearchFragment;

import co.brivedex.pilapet.api.ApiService;

class SearchPresenter {
    final SearchFragmentView view;
    io.reactivex.disposables.CompositeDisposable disposables;
    private final ApiService repository;


    SearchPresenter(ApiService repository, SearchFragmentView view) {
        this.repository = repository;
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    void loadAnimals() {
        view.showProgress();
        repository.getAnimals()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SearchObserver(this));
    }

    void destroy() {
        // dispose() is permanent: any request added afterwards is disposed at once, which is why
        // SearchFragment builds a new presenter for each view.
        disposables.dispose();
    }

}
