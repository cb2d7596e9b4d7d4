package co.brivedex.pilapet.Activities.Rules;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.rules.RulesResponse;

import io.reactivex.disposables.Disposable;

/**
 * Handles the single rules response for RulesPresenter and passes the result to its view. Progress
 * is hidden first in every outcome.
 */
class RulesSubscriber extends ObserverBase<RulesResponse> {
    final RulesPresenter presenter;

    RulesSubscriber(RulesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(RulesResponse response) {
        this.presenter.view.hideProgress();
        // The error flag takes priority and shows the server message. Otherwise, text is shown
        // only if results and their text are both non-null, so a null leaves the current text in
        // place.
        if (response.isError())
            this.presenter.view.showMessage(response.getMessage());
        else if (!(response.getResults() == null || response.getResults().getText() == null))
            this.presenter.view.showRules(response.getResults().getText());
    }

    @Override
    protected void onFailure(Throwable e) {
        this.presenter.view.hideProgress();
        this.presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering with the presenter's disposables lets onDestroy cancel this request.
        this.presenter.disposables.add(d);
    }
}
