/*
 * Callbacks that a presenter drives around each page load: progress shown, then hidden, then posts
 * or an error.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public interface HomeView {
    void showPosts(List<PostModel> posts);

    void showError(String msg);

    void hideProgress();

    void showProgress();
}
