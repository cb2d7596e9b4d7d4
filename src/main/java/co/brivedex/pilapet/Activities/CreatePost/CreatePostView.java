/*
 * Callbacks through which the presenter's observers toggle progress and report the result of an
 * upload.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import co.brivedex.pilapet.Models.PostModel;

public interface CreatePostView {
    void hideProgress();

    void showSuccess(String message);

    void showProgress();

    void showPost(PostModel postModel);

    void showError(String message);
}
