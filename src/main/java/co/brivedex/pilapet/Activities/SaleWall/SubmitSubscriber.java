package co.brivedex.pilapet.Activities.SaleWall;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.orders.BankResponse;

import io.reactivex.disposables.Disposable;

/**
 * Handles the promote-post response for SaleWallPresenter. It hides the submit progress and then
 * picks one of three outcomes.
 */
class SubmitSubscriber extends ObserverBase<BankResponse> {
    final SaleWallPresenter presenter;

    SubmitSubscriber(SaleWallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BankResponse response) {
        presenter.view.hideSubmitProgress();
        // The checks run in order. An error flag shows the message. Missing data means the order
        // finished, and onOrderSuccess gets the presenter's post id. Otherwise the bank URL from
        // the data is opened. A null response only hides progress.
        if (response != null) {
            if (response.isError())
                presenter.view.showMessage(response.getMessage());
            else if (response.getData() == null)
                presenter.view.onOrderSuccess(presenter.orderId, response.getMessage());
            else
                presenter.view.showAlert(response.getData().getBankUrl());
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideSubmitProgress();
        // The failure text is passed on, but SaleWall shows its fixed onError string.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering with the presenter's disposables lets dispose cancel this request.
        presenter.disposables.add(d);
    }
}
