/*
 * Handles the reply to a follow request. It hides the action progress, shows a server-reported
 * error, or, when stats with counters arrive, posts a ProfileCountersUpdatedEvent. It then posts
 * RequestedEvent for mode 0 or FollowedEvent for mode 1. Transport failures go to showFollowError,
 * and the subscription is added to the presenter's disposables.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import org.greenrobot.eventbus.EventBus;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.UserStatsResponse;
import co.brivedex.pilapet.events.FollowedEvent;
import co.brivedex.pilapet.events.ProfileCountersUpdatedEvent;
import co.brivedex.pilapet.events.RequestedEvent;
import io.reactivex.disposables.Disposable;

class FollowObserver extends ObserverBase<UserStatsResponse> {
    final CustomerProfilePresenter presenter;
    /**
     * Mode from handleAction, where only 0 and 1 reach this observer.
     */
    final int mode;

    FollowObserver(CustomerProfilePresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    protected void onSuccess(UserStatsResponse response) {
        presenter.view.hideActionProgress();
        if (response.hasError()) {
            presenter.view.showActionError(response.getMessage());
        } else if (response.getStats() != null && response.getStats().getCounters() != null) {
            // The counters event is posted before the mode-specific one; if the mode is neither 0
            // nor 1, it is the only event.
            EventBus.getDefault().post(new ProfileCountersUpdatedEvent(response.getStats().getCounters()));
            if (mode == 0)
                EventBus.getDefault().post(new RequestedEvent(presenter.userId));
            if (mode == 1)
                EventBus.getDefault().post(new FollowedEvent(presenter.userId));
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        presenter.view.hideActionProgress();
        presenter.view.showFollowError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
