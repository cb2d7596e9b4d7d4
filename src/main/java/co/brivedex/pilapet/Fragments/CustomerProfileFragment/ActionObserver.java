/*
 * Handles the reply to an unfollow-style request started by CustomerProfilePresenter. It clears
 * the action progress and shows any server-reported error; on success it broadcasts the updated
 * counters plus an event chosen by the mode it was built with. The subscription is added to the
 * presenter's disposables, so clearSubscriptions cancels it.
 */
package co.brivedex.pilapet.Fragments.CustomerProfileFragment;

import org.greenrobot.eventbus.EventBus;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.UserStatsResponse;
import co.brivedex.pilapet.events.ProfileCountersUpdatedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.UnRequestedEvent;
import io.reactivex.disposables.Disposable;

class ActionObserver extends ObserverBase<UserStatsResponse> {
    final CustomerProfilePresenter presenter;
    /**
     * Mode passed through from handleAction: 2, 3 and 4 each add one extra event, and any other
     * value posts only the counters event.
     */
    final int mode;

    ActionObserver(CustomerProfilePresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    protected void onSuccess(UserStatsResponse response) {
        // Hidden before branching, so the progress goes away on both the error and the success
        // paths.
        presenter.view.hideActionProgress();
        if (response.hasError()) {
            presenter.view.showActionError(response.getMessage());
        } else if (response.getStats() != null && response.getStats().getCounters() != null) {
            EventBus.getDefault().post(new ProfileCountersUpdatedEvent(response.getStats().getCounters()));
            if (mode == 2)
                EventBus.getDefault().post(new UnRequestedEvent(presenter.userId));
            if (mode == 3)
                EventBus.getDefault().post(new UnFollowedPrivateEvent(presenter.userId));
            if (mode == 4)
                EventBus.getDefault().post(new UnFollowedPublicEvent(presenter.userId));
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        // Transport failures go to showFollowError, not showActionError.
        presenter.view.hideActionProgress();
        presenter.view.showFollowError(throwable.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
