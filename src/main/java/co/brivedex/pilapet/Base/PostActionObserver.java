/*
 * Handles the reply to FeedLoader's unfollowUser call for types 2 to 4. Success and failure both
 * hide the progress bar and show the button again; only a non-error reply carrying counters also
 * posts ProfileCountersUpdatedEvent and then one event picked by type. The subscription goes into
 * the FeedLoader's disposables so its dispose can cancel it.
 */
package co.brivedex.pilapet.Base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import org.greenrobot.eventbus.EventBus;

import co.brivedex.pilapet.Models.UserStatsResponse;
import co.brivedex.pilapet.events.ProfileCountersUpdatedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.UnRequestedEvent;

import io.reactivex.disposables.Disposable;

class PostActionObserver extends ObserverBase<UserStatsResponse> {

    final AppCompatButton actionButton;
    final ProgressBar progressBar;
    final FeedLoader feed;
    final int id;
    final int type;


    PostActionObserver(FeedLoader feed, ProgressBar progressBar, AppCompatButton actionButton, int type, int id) {
        this.feed = feed;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.type = type;
        this.id = id;

    }

    @Override
    public void onSubscribe(Disposable d) {
        feed.disposables.add(d);
    }

    @Override
    protected void onSuccess(UserStatsResponse t) {

        // The views are restored before the checks so an error reply or missing stats still ends
        // the loading state.
        progressBar.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        if (t.isError())
            return;

        if (t.getStats() == null || t.getStats().getCounters() == null)
            return;

        EventBus.getDefault().post(new ProfileCountersUpdatedEvent(t.getStats().getCounters()));
        // For example type 3 with id 42 posts the counters event, then UnFollowedPrivateEvent(42).
        if (type == 2)
            EventBus.getDefault().post(new UnRequestedEvent(id));
        if (type == 3)
            EventBus.getDefault().post(new UnFollowedPrivateEvent(id));
        if (type == 4)
            EventBus.getDefault().post(new UnFollowedPublicEvent(id));
    }


    @Override
    protected void onFailure(Throwable e) {

        progressBar.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }


}
