/*
 * Callbacks through which the delete-post observer reports to the dialog.
 */
package co.brivedex.pilapet.Dialogs.deletePost;

public interface DeletePostView {

    void onSuccess(String response);

    void onError(String message);

    void onPostDeleted(int postId);
}
