/*
 * Handles the pet-type request for RegisterPresenter. On any outcome it first hides the first-load
 * progress, then hands either the type list or an error message to the view. Its subscription is
 * added to the presenter's disposable set, so dispose can cancel it.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PetTypesModel;

import io.reactivex.disposables.Disposable;

class PetTypesSubscriber extends ObserverBase<PetTypesModel> {

    final RegisterPresenter presenter ;

    PetTypesSubscriber(RegisterPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PetTypesModel r) {
        presenter.view.hideFirstProgress();
        // A response can arrive normally yet carry an error flag; that case is shown through the
        // same error path as a failed request.
        if (r.hasError()) {
            presenter.view.showPetTypesError(r.getMessage());
        } else {
            presenter.view.showPetTypes(r.getData().getChildData());
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideFirstProgress();
        presenter.view.showPetTypesError (throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
