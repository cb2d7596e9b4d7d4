/*
 * Callbacks through which the presenter toggles progress, reports an error message and delivers
 * matching users.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import co.brivedex.pilapet.Models.UsernameModel;

import java.util.List;

public interface SearchUsernameView {
    void showProgress();

    void hideProgress();

    void showError(String error);

    void showUsers(List<UsernameModel> usernames);
}
