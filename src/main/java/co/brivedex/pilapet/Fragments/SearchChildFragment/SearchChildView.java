/*
 * Callbacks the post-grid presenter and its observer use to drive the fragment's progress
 * indicators, grid and messages.
 */
package co.brivedex.pilapet.Fragments.SearchChildFragment;

import co.brivedex.pilapet.Models.feed.FeedData;

public interface SearchChildView {
    void showProgress();

    void showError(String message);

    void hideProgress();

    void showPosts(FeedData posts);

    void showMessage(String message);

}
