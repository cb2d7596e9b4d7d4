/*
 * Callbacks a screen implements so that ShowFollowersPresenter and its subscriber can toggle
 * loading, show followers and report messages or errors.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import co.brivedex.pilapet.Models.UserSummaryModel;

import java.util.List;

public interface ShowFollowersView {

    void hideLoading();

    void showMessage(String message);

    void showFollowers(List<UserSummaryModel> models);

    void showError(String message);

    void showLoading();
}
