/*
 * What TagsPresenter needs from its screen: progress toggling, toasts, and delivery of each page
 * of posts.
 */
package co.brivedex.pilapet.Fragments.TagsFragment;

import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public interface TagsView {
    void showProgress();

    void hideProgress();

    void showToast(String message);

    void showPosts(List<PostModel> items);
}
