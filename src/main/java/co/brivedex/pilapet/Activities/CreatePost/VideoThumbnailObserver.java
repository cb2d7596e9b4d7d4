/*
 * Finishes the thumbnail-extraction step of a video post. It caches the frame bitmap on the
 * presenter, then calls prepareVideoPost to write it to a cache file. A failure hides progress and
 * shows the error.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.graphics.Bitmap;

import co.brivedex.pilapet.Base.ObserverBase;

import io.reactivex.disposables.Disposable;

class VideoThumbnailObserver extends ObserverBase<Bitmap> {
  final CreatePostPresenter owner;
  final String videoPath;
  final String title;
  final int width;
  final int height;

  VideoThumbnailObserver(CreatePostPresenter owner, String videoPath, String title, int width, int height) {
    this.owner = owner;
    this.videoPath = videoPath;
    this.title = title;
    this.width = width;
    this.height = height;
  }

  @Override
  protected void onSuccess(Bitmap bitmap) {
    // Once cached, this bitmap is reused by later submits, even one that names a different video
    // path.
    this.owner.videoThumbnail = bitmap;
    this.owner.prepareVideoPost(this.videoPath, this.owner.videoThumbnail, this.title, this.width, this.height);
  }

  @Override
  protected void onFailure(Throwable e) {
    this.owner.view.hideProgress();
    this.owner.view.showError(e.getMessage());
  }

  @Override
  public void onSubscribe(Disposable d) {
    this.owner.disposables.add(d);
  }
}
