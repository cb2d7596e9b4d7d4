/*
 * Finishes the thumbnail-file step of a video post. It caches the written JPEG on the presenter,
 * then uploads the video found at path together with it. A failure hides progress and shows the
 * error, and the subscription joins the presenter's disposables.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import co.brivedex.pilapet.Base.ObserverBase;

import io.reactivex.disposables.Disposable;

import java.io.File;

class ThumbnailFileObserver extends ObserverBase<File> {
  final CreatePostPresenter owner;
  final String path;
  final String title;
  final int width;
  final int height;

  ThumbnailFileObserver(CreatePostPresenter owner, String path, String title, int width, int height) {
    this.owner = owner;
    this.path = path;
    this.title = title;
    this.width = width;
    this.height = height;
  }

  @Override
  protected void onSuccess(File file) {
    this.owner.thumbnailFile = file;
    // The video File is rebuilt from the stored path string. Title and dimensions pass through
    // unchanged.
    this.owner.sendVideoPost(new File(this.path), this.owner.thumbnailFile, this.title, this.width, this.height);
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
