/*
 * Callbacks that TagPeoplePresenter uses to report loading state, error messages and username
 * search results.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import co.brivedex.pilapet.Models.UsernameModel;

import java.util.List;

public interface TagPeopleView {
    void hideLoading();

    void showMessage(String message);

    void showLoading();

    void showSearchResults(List<UsernameModel> usernames);
}
