/*
 * Callbacks the presenter uses to show search progress, errors and found usernames.
 */
package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import co.brivedex.pilapet.Models.UsernameModel;

import java.util.List;

public interface ConversationPostView {
    void hideProgress();

    void showError(String error);

    void showProgress();

    void showUsers(List<UsernameModel> models);

}
