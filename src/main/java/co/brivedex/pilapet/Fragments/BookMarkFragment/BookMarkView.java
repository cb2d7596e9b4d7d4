/*
 * Callbacks BookMarkPresenter uses to drive the fragment's progress bar, grid and error toasts.
 */
package co.brivedex.pilapet.Fragments.BookMarkFragment;

import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public interface BookMarkView {
    void showProgress();

    void hideProgress();

    void showPosts(List<PostModel> postModelList);

    void showError(String message);
}
