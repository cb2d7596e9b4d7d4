package co.brivedex.pilapet.Activities.SaleWall;

import co.brivedex.pilapet.Models.animals.Animal;
import co.brivedex.pilapet.Models.pickTypes.ServiceItem;

import java.util.List;

/**
 * Callbacks through which the presenter's subscribers drive the SaleWall screen. Loading and
 * submitting have separate progress pairs. The three order outcomes map to showMessage,
 * onOrderSuccess and showAlert.
 */
public interface SaleWallView {
    void showProgress();

    void showSubmitProgress();

    void hideProgress();

    void hideSubmitProgress();

    void showMessage(String message);

    void showAlert(String message);

    void showError(String message);

    void showAnimals(List<Animal> animals);

    void showTypes(List<ServiceItem> types);

    void onOrderSuccess(int orderId, String message);
}
