/*
 * Callbacks through which the presenter and PostObserver update the single-post screen.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import co.brivedex.pilapet.Models.PostModel;

public interface SinglePostView {


    void hideLoading();

    void showPost(PostModel postModel);

    void showMessage(String s);

    void showLoading();

    void showError(String s);

}
