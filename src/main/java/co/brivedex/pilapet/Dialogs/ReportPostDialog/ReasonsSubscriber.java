/*
 * Handles the reply to the report-reasons request: the progress bar is hidden on every outcome,
 * then the reasons are shown or the dialog closes with a message.
 */
package co.brivedex.pilapet.Dialogs.ReportPostDialog;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.articles.ArticleListResponse;

class ReasonsSubscriber extends ObserverBase<ArticleListResponse> {

    final ReportPostPresenter presenter;

    ReasonsSubscriber(ReportPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ArticleListResponse response) {
        presenter.view.hideProgress();

        // A reply with no error but null data only hides the progress bar; the dialog stays open
        // with no reasons set on the adapter.
        if (response.isError()) {
            presenter.view.showMessageAndDismiss(response.getMessage());
        } else if (response.getData() != null) presenter.view.showReasons(response.getData());
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        presenter.view.showLoadErrorAndDismiss(e.getMessage());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }

}
