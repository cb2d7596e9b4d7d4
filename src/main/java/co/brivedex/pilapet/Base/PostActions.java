/*
 * Each method posts its event to the default EventBus first, so subscribers update at once, then
 * sends the matching request on the io scheduler with IgnoredResponseObserver. The reply and any
 * error are dropped, no undo event follows a failure, and the subscription is kept nowhere, so it
 * cannot be cancelled. api must be set before any call.
 */
package co.brivedex.pilapet.Base;

import org.greenrobot.eventbus.EventBus;

import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BookMarkedEvent;
import co.brivedex.pilapet.events.DoubleTapLikeEvent;
import co.brivedex.pilapet.events.LikeEvent;
import co.brivedex.pilapet.events.UnBookMarkedEvent;
import co.brivedex.pilapet.events.UnLikeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostActions {
    public ApiService api;

    public void bookmarkPost(int id) {
        EventBus.getDefault().post(new BookMarkedEvent(id));
        api.bookmarkPost(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new IgnoredResponseObserver());
    }

    /**
     * Sends the same likePost request as likePost but announces it with DoubleTapLikeEvent, so
     * subscribers can tell the two gestures apart.
     */
    public void doubleTapLikePost(int id) {
        EventBus.getDefault().post(new DoubleTapLikeEvent(id));
        api.likePost(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new IgnoredResponseObserver());
    }


    public void likePost(int id) {
        EventBus.getDefault().post(new LikeEvent(id));
        api.likePost(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new IgnoredResponseObserver());
    }


    public void unbookmarkPost(int id) {
        EventBus.getDefault().post(new UnBookMarkedEvent(id));
        api.unbookmarkPost(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new IgnoredResponseObserver());
    }


    public void unlikePost(int id) {
        EventBus.getDefault().post(new UnLikeEvent(id));
        api.unlikePost(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new IgnoredResponseObserver());
    }
}
