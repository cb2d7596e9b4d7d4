/*
 * UI callbacks the presenter's request flow uses to show loading, toasts and errors.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

public interface SettingView {

    void showToast(String message);

    void showLoading();

    void showError(String errorMessage);

    void hideLoading();

}
