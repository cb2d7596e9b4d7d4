/*
 * Hides the holder's sound image when a Single of Long succeeds. The subscription is passed to
 * holder.disposable as soon as it starts, before any result arrives.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.View;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class OtherPostVideoIsCommentNoTagSoundObserver implements SingleObserver<Long> {

    final ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG holder;

    OtherPostVideoIsCommentNoTagSoundObserver(ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable.add(d);
    }

    @Override
    public void onSuccess(Long aLong) {
        // The emitted Long is never read, so any successful value hides the image. onError leaves
        // the image as it was.
        holder.soundImage.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {

    }
}
