/*
 * Callbacks the logout observer uses to tell the dialog how the call ended.
 */
package co.brivedex.pilapet.Dialogs.logout;

public interface LogoutView {

    void onSuccess(String response);

    void onError(String message);

    void onLoggedOut();
}
