package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.Base.PostActions;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.a.b.b_2;
import io.reactivex.disposables.a_2;

/**
 * The api field is inherited from PostActions and is set to the injected repository.
 */
class SinglePostPresenter extends PostActions {

    final SinglePostView view;
    a_2 disposables;

    private final int postId;


    SinglePostPresenter(ApiService repository, SinglePostView view, int postId) {
        this.api = repository;
        this.view = view;
        this.postId = postId;
        disposables = new a_2();
    }


    /**
     * Every call starts a fresh request with its own PostObserver, so overlapping refreshes are
     * not merged.
     */
    void loadPost() {
        view.showLoading();
        api.getPost(postId)
                .b(io.reactivex.g.b_2.b())
                .a(b_2.a())
                .d()
                .subscribe(new PostObserver(this));
    }


    void dispose() {
        disposables.dispose();
    }
}
