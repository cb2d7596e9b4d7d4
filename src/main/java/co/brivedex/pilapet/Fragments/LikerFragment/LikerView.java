/*
 * Callbacks through which LikerPresenter and LikerSubscriber drive a screen listing a post's
 * likers. ShowLikerActivity and ShowLikerFragment implement them.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import co.brivedex.pilapet.Models.UserSummaryModel;

import java.util.List;

public interface LikerView {

    void showProgress();

    void hideProgress();

    void showLikers(List<UserSummaryModel> likers);

    void showError(String message);

    void showMessage(String message);
}
