/*
 * Handles the reply to FeedLoader's followUser call for types 0 and 1. Both outcomes hide the
 * progress bar and show the button again; a non-error reply with counters posts
 * ProfileCountersUpdatedEvent, then RequestedEvent for type 0 or FollowedEvent for type 1. Its
 * subscription is added to the FeedLoader's disposables.
 */
package co.brivedex.pilapet.Base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import org.greenrobot.eventbus.EventBus;

import co.brivedex.pilapet.Models.UserStatsResponse;
import co.brivedex.pilapet.events.FollowedEvent;
import co.brivedex.pilapet.events.ProfileCountersUpdatedEvent;
import co.brivedex.pilapet.events.RequestedEvent;

import io.reactivex.disposables.Disposable;

class PostLoadObserver extends ObserverBase<UserStatsResponse> {

    final AppCompatButton actionButton;
    final ProgressBar progressBar;
    final FeedLoader feed;
    final int id;
    final int type;


    PostLoadObserver(FeedLoader feed, ProgressBar progressBar, AppCompatButton actionButton, int type, int id) {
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


        progressBar.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        if (t.isError())
            return;

        // Without stats or counters no event is posted, so listeners keep their previous state.
        if (t.getStats() == null || t.getStats().getCounters() == null)
            return;

        EventBus.getDefault().post(new ProfileCountersUpdatedEvent(t.getStats().getCounters()));
        // For example type 1 with id 9 posts the counters event, then FollowedEvent(9); any other
        // type posts only the counters event.
        if (type == 0)
            EventBus.getDefault().post(new RequestedEvent(id));
        if (type == 1)
            EventBus.getDefault().post(new FollowedEvent(id));
    }


    @Override
    protected void onFailure(Throwable e) {

        progressBar.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }


}
