/*
 * Handles the reply to a report submission: input is unlocked on every outcome, then the server
 * message is shown, closing the dialog only on success. A transport failure shows the fixed error
 * string and leaves the dialog open.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

class ReportSubscriber extends ObserverBase<BaseResponse> {

    final ReportPostPresenter presenter;

    ReportSubscriber(ReportPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        presenter.view.unlockInput();

        if (baseResponse.isError()) {
            // A server-side error shows its message and keeps the dialog open. Only success goes
            // on to dismiss().
            presenter.view.showReportResult(baseResponse.getMessage());
        } else presenter.view.showReportResultAndDismiss(baseResponse.getMessage());
    }

    @Override
    protected void onFailure(Throwable e) {
        // unlockInput() comes first in both paths so a retry is possible whichever way the request
        // ends.
        presenter.view.unlockInput();
        presenter.view.showReportError(e.getMessage());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }
}
