/*
 * Callbacks the delete-comment observer uses to report the server's answer to the dialog.
 */
package co.brivedex.pilapet.Dialogs.deleteComment;

public interface DeleteCommentView {

    void onSuccess(String response);

    void onError(String message);

    void onDeleted();
}
