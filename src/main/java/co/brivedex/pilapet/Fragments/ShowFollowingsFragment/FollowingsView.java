/*
 * Callbacks through which FollowingsObserver reports progress, errors, server messages and the
 * loaded user list to a screen.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

import co.brivedex.pilapet.Models.UserSummaryModel;

import java.util.List;

public interface FollowingsView {

    void showProgress();

    void hideProgress();

    void showError(String message);

    void showFollowings(List<UserSummaryModel> list);

    void showMessage(String message);
}
