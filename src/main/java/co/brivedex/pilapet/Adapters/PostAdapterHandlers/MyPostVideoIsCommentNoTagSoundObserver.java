/*
 * Hides the holder's sound image when a Single of Long succeeds. The subscription is passed to
 * holder.disposable as soon as it starts, before any result arrives.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class MyPostVideoIsCommentNoTagSoundObserver implements SingleObserver<Long> {

    final ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG holder;

    MyPostVideoIsCommentNoTagSoundObserver(ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable.add(d);
    }

    @Override
    public void onSuccess(Long aLong) {
        // The emitted value is never read, so any Long hides the image. onError changes nothing.
        holder.soundImage.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {

    }
}
