/*
 * Callbacks that BlockedUsersPresenter and BlockedUsersObserver use to drive the list screen.
 * BlockedUsersFragment implements them.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import co.brivedex.pilapet.Models.blocked.BlockedUser;

import java.util.List;

public interface BlockedUsersView {

    void hideProgress();

    void showMessage(String message);

    void showUsers(List<BlockedUser> users);

    void showError(String message);

    void showProgress();
}
