/*
 * Receives the animal list loaded by SearchPresenter and passes it to the view, hiding the
 * progress bar first on both success and failure.
 */
package co.brivedex.pilapet.Fragments.SearchFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.animals.AnimalsModel;

import io.reactivex.disposables.Disposable;

class SearchObserver extends ObserverBase<AnimalsModel> {
    final SearchPresenter presenter;

    SearchObserver(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AnimalsModel model) {
        presenter.view.hideProgress();
        // If the model, its data or the animal list is null, only the progress bar is hidden and
        // no message appears.
        if (model != null && model.getData() != null)
            if (model.getData().getAnimals() != null)
                presenter.view.showResults(model.getData().getAnimals());

    }

    @Override
    protected void onFailure(Throwable error) {
        presenter.view.hideProgress();
        presenter.view.showError(error.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription lets SearchPresenter.destroy() cancel it.
        presenter.disposables.add(d);
    }
}
