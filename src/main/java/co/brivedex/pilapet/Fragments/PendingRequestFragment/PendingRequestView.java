package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import co.brivedex.pilapet.Models.UserSummaryModel;

import java.util.List;

/**
 * removeItem takes the id of the user whose row's button was tapped.
 */
public interface PendingRequestView {
    void showMessage(String message);

    void showError(String message);

    void showRequests(List<UserSummaryModel> results);

    void removeItem(int userId);

    void showLoading();

    void hideLoading();
}
