/*
 * Callbacks the promote observer uses to report the server's answer to the dialog.
 */
package co.brivedex.pilapet.Dialogs.promotePost;

public interface PromotePostView {

    void onSuccess(String response);

    void onError(String message);

    void onPromoted();
}
