/*
 * Starts the suggestions request. loadSuggestions shows progress, runs api.getSuggestions() on the
 * io scheduler, delivers the result on the main thread, and passes it to a SuggestionsObserver
 * bound to this presenter.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import co.brivedex.pilapet.Base.FeedLoader;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class SuggestionsPresenter extends FeedLoader {

    /**
     * Read directly by SuggestionsObserver to report results and errors.
     */
    final SuggestionsView view;

    SuggestionsPresenter(ApiService dataManager, SuggestionsView view) {
        api = dataManager;
        this.view = view;
    }

    void loadSuggestions() {
        view.showProgress();
        api.getSuggestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SuggestionsObserver(this));
    }

}
