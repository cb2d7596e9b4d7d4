/*
 * Handles the promotion types response for SaleWallPresenter. This is the second load, requested
 * only after animals arrive.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.pickTypes.ServiceListResponse;

import io.reactivex.disposables.Disposable;

class PickTypesSubscriber extends ObserverBase<ServiceListResponse> {
    final SaleWallPresenter presenter;

    PickTypesSubscriber(SaleWallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ServiceListResponse response) {
        presenter.view.hideProgress();
        if (response != null) {
            // The error flag wins over results. When isError is true, the server message is shown
            // and any results are ignored. Null results show nothing, so orderView stays hidden.
            if (response.isError())
                presenter.view.showMessage(response.getMessage());
            else if (response.getResults() != null)
                presenter.view.showTypes(response.getResults());
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering with the presenter's disposables lets dispose cancel this request.
        presenter.disposables.add(d);
    }
}
