/*
 * Callbacks the post-edit presenter makes on its screen; both EditPostActivity and
 * EditPostFragment implement it.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.Models.PostModel;

public interface EditPostView {

    void hideProgress();

    void onPostSaved(PostModel post);

    void showMessage(String message);

    void showProgress();

    void showError(String errorMessage);

    void onPeopleTagsChanged();
}
