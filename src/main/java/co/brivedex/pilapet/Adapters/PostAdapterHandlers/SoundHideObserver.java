/*
 * Waits on a one-shot timer for a ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG and hides its sound
 * icon when the timer fires.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class SoundHideObserver implements SingleObserver<Long> {

    final ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG holder;

    SoundHideObserver(final ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG holder) {
        this.holder = holder;

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the holder's composite lets disposing that composite cancel a
        // pending hide.
        holder.disposable.add(d);
    }

    @Override
    public void onSuccess(Long aLong) {
        holder.soundImage.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {

    }


}
