/*
 * Callbacks that MyLikesPresenter and LikesObserver use to drive MyLikesFragment's loading state,
 * results and messages.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import co.brivedex.pilapet.Models.activity.ActivityListModel;

public interface MyLikesView {
    void hideLoading();

    void showActivities(ActivityListModel activityListModel);

    void showMessage(String message);

    void showLoading();

    void showError(String message);
}
