/*
 * Handles the animals response for SaleWallPresenter. It hides the load progress and passes the
 * animal list to the view.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.animals.AnimalsModel;

import io.reactivex.disposables.Disposable;

class AnimalsSubscriber extends ObserverBase<AnimalsModel> {
    final SaleWallPresenter presenter;

    AnimalsSubscriber(SaleWallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AnimalsModel response) {
        presenter.view.hideProgress();
        // A null response, null results or a null animals list stop here without further calls. In
        // that case showAnimals never runs and loadTypes never starts.
        if (response != null) {
            if (!(response.getResults() == null || response.getResults().getAnimals() == null))
                presenter.view.showAnimals(response.getResults().getAnimals());
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        // The failure text is passed on, but SaleWall shows its fixed onError string.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering with the presenter's disposables lets dispose cancel this request.
        presenter.disposables.add(d);
    }
}
