package co.brivedex.pilapet.Fragments.SearchChildFragment;

import co.brivedex.pilapet.api.ApiService;

/**
 * Loads posts for one type id and collects their subscriptions for destroy().
 */
class SearchChildPresenter {

    final SearchChildView view;
    io.reactivex.disposables.a_2 disposables;
    private final ApiService repository;
    private final int typeId;

    SearchChildPresenter(ApiService repository, SearchChildView view, int id) {
        this.repository = repository;
        this.view = view;
        typeId = id;
        disposables = new io.reactivex.disposables.a_2();
    }

    /**
     * Every call, including each pull-to-refresh, subscribes a new PostsObserver. Earlier requests
     * are not cancelled here.
     */
    void loadPosts() {
        view.showProgress();
        repository.getPostsByType(typeId)
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new PostsObserver(this));
    }

    void destroy() {
        disposables.dispose();
    }

}
