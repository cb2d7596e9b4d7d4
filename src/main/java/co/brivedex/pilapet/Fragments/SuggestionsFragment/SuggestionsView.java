/*
 * The callbacks that the presenter and observer use to drive the screen: progress, errors, toasts
 * and the suggestion list.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

import co.brivedex.pilapet.Models.UserSummaryModel;

import java.util.List;

public interface SuggestionsView {

    void showToast(String Description);

    void showError(String error);

    void hideProgress();

    void showProgress();

    void showFollowings(List<UserSummaryModel> suggestions);

}
