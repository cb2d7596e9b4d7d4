/*
 * Runs the post request for one category id and sends the result to the view through
 * PostsObserver, which adds each subscription to the shared CompositeDisposable.
 */
package co.brivedex.pilapet.Fragments.SearchChildFragment;

import co.brivedex.pilapet.api.ApiService;

class SearchChildPresenter {

    final SearchChildView view;
    io.reactivex.disposables.CompositeDisposable disposables;
    private final ApiService repository;
    private final int typeId;

    SearchChildPresenter(ApiService repository, SearchChildView view, int id) {
        this.repository = repository;
        this.view = view;
        typeId = id;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    void loadPosts() {
        view.showProgress();
        // The request runs on the io scheduler and the result arrives on the Android main thread,
        // where the view may be touched.
        repository.getWall(typeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PostsObserver(this));
    }

    void destroy() {
        // clear() cancels the current requests but leaves the container usable, so later loads are
        // still tracked.
        disposables.clear();
    }

}
