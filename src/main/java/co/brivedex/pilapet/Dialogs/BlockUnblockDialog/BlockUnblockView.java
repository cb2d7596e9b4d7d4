package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

/**
 * Implemented by BlockUnblockDialog. Every method ends in a call to dismiss() there.
 */
public interface BlockUnblockView {

    void onBlocked(int userId);

    void onUnblocked(int userId);

    void showErrorAndDismiss(String message);

    void showMessageAndDismiss(String message);

}
