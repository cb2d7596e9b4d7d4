/*
 * Receives the verification-code response for ForgotPasswordPresenter and reports the outcome to
 * its view. It keeps the submitted phone number for the next screen.
 */
package co.brivedex.pilapet.Activities.ForgotPassword;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

class ForgotPasswordObserver extends ObserverBase<BaseResponse> {

	final String phone;
	final ForgotPasswordPresenter presenter;

	ForgotPasswordObserver(ForgotPasswordPresenter presenter, String phone) {
		this.presenter = presenter;
		this.phone = phone;
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable d) {
		// Registering with the presenter lets its dispose cancel this request.
		presenter.disposables.add(d);
	}

	@Override
	protected void onSuccess(BaseResponse suc) {
		// Loading ends before any outcome is handled, so input is re-enabled in every case. A null
		// response shows nothing else.
		presenter.view.hideLoading();
		if (suc != null) {
			if (suc.isSuccess()) {
				presenter.view.showMessage(phone);
			} else {
				// The server message is shown when the request is not successful.
				presenter.view.showError(suc.getMessage());
			}
		}
	}

	@Override
	protected void onFailure(Throwable e) {
		presenter.view.hideLoading();
		presenter.view.showRequestError(e.getMessage());
	}
}
