/*
 * Screen callbacks that the fragment implements and hands to MapAroundPresenter: progress, errors,
 * a full result list, one user's marker and address suggestions.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import co.brivedex.pilapet.Models.account.AccountType;
import co.brivedex.pilapet.Models.nearby.NearbyUser;

import java.util.List;

public interface MapAroundView {
    void hideProgress();

    void showError(String message);

    void showPets(List<NearbyUser> nearbyUsers);

    void showProgress();

    void showSuggestions(List<AccountType> accountTypes);

    void showPet(NearbyUser nearbyUser);
}
