/*
 * Handles the profile-photo upload reply. It ends loading, then either shows the server's message
 * on error or saves the returned photo and username before telling the view the upload is done.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.ApiResult;

class ImageCircleCropperObserver extends ObserverBase<ApiResult> {

	final ImageCircleCropperPresenter presenter;

	ImageCircleCropperObserver(ImageCircleCropperPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable d) {
		presenter.disposables.add(d);
	}

	@Override
	protected void onSuccess(ApiResult suc) {
		presenter.view.hideLoading();
		// If there is no error and no data, only loading is hidden and the screen stays.
		if (suc.hasError()) {
			presenter.view.showError(suc.getMessage());
		} else if (suc.getData() != null) {
			// Saved before onUploadDone so the session values are current when the screen
			// navigates or finishes.
			SessionPrefs.setProfilePhotoAndUsername(suc.getData().getProfile_photo(), suc.getData().getUsername());
			presenter.view.onUploadDone();
		}
	}

	@Override
	protected void onFailure(Throwable e) {
		presenter.view.hideLoading();
		presenter.view.showRequestError(e.getMessage());
	}
}
