/*
 * Relays the location update result to the presenter's view, hiding loading first in every case.
 * An API-level error shows its message; a result with a profile stores photo and username in
 * SessionPrefs before reporting success; a failure goes to onError. If there is no error and no
 * results, only the loading state changes.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.ApiResult;

class UpdateLocationObserver extends ObserverBase<ApiResult> {


    final UpdateLocationPresenter presenter;

    UpdateLocationObserver(UpdateLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ApiResult apiResult) {
        presenter.view.hideLoading();
        if (apiResult.hasError())
            presenter.view.showMessage(apiResult.getMessage());
        else
            if (apiResult.getResults() != null) {
                SessionPrefs.setProfilePhotoAndUsername(apiResult.getResults().getProfile_photo(),
                        apiResult.getResults().getUsername());
                presenter.view.onLocationUpdated(apiResult.getResults());

            }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Adding the subscription lets presenter.dispose() cancel it.
        presenter.disposables.add(d);
    }
}
