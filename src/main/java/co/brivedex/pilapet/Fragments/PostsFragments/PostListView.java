package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

/**
 * Callbacks PostListPresenter uses to drive a posts screen's progress bar and list.
 */
public interface PostListView {

    void showProgress();

    void hideProgress();

    void showError(String error);

    void showPosts(List<PostModel> posts);

}
