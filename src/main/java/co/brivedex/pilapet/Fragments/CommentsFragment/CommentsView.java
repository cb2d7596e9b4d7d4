/*
 * Callbacks the presenter's observers use to drive the comment screen, covering progress for list
 * loads and for submitting, results, errors and messages; CommentsFragment implements them.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import co.brivedex.pilapet.Models.CommentModel;

import java.util.List;

public interface CommentsView {

    void showProgress();

    void showComments(List<CommentModel> comments);

    void showLoadError(String message);

    void hideProgress();

    void showSubmitProgress();

    void hideSubmitProgress();

    void showSubmitError(String message);

    void addComment(CommentModel comment);

    void showMessage(String message);

    void showToast(String message);
}
