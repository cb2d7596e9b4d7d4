/*
 * Callbacks the presenter and its update observer use to drive the edit screen: loading state, the
 * saved profile, account-type choices, and two kinds of error message.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.Models.account.AccountType;

import java.util.List;

public interface EditProfileView {

    void showLoading();

    void hideLoading();

    void showProfile(EditProfileModel editProfileModel);

    void showError(String msg);

    void showServerError(String msg);

    void showAccountTypes(List<AccountType> accountTypes);

}
