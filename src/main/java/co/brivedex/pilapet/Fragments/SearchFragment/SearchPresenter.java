package co.brivedex.pilapet.Fragments.SearchFragment;

import co.brivedex.pilapet.api.ApiService;

/**
 * Loads animal types for the search screen and collects their subscriptions for destroy().
 */
class SearchPresenter {
    final SearchFragmentView view;
    io.reactivex.disposables.a_2 disposables;
    private final ApiService repository;


    SearchPresenter(ApiService repository, SearchFragmentView view) {
        this.repository = repository;
        this.view = view;
        disposables = new io.reactivex.disposables.a_2();
    }

    /**
     * The progress bar stays visible until SearchObserver hides it on success or failure.
     */
    void loadAnimals() {
        view.showProgress();
        repository.getAnimals()
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new SearchObserver(this));
    }

    void destroy() {
        disposables.dispose();
    }

}
