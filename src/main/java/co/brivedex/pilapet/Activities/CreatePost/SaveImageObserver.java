/*
 * Finishes the image-save step. It caches the saved file on the presenter so a retry skips saving,
 * then uploads it with the bitmap's dimensions. A failure hides progress and shows the error.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.graphics.Bitmap;

import co.brivedex.pilapet.Base.ObserverBase;

import io.reactivex.disposables.Disposable;

import java.io.File;

class SaveImageObserver extends ObserverBase<File> {
  final CreatePostPresenter owner;
  final String filePath;
  final Bitmap bitmap;

  SaveImageObserver(CreatePostPresenter owner, String filePath, Bitmap bitmap) {
    this.owner = owner;
    // filePath actually receives the post title from submitImage, and it is sent as the
    // description.
    this.filePath = filePath;
    this.bitmap = bitmap;
  }

  @Override
  protected void onSuccess(File file) {
    this.owner.imageFile = file;
    this.owner.sendImagePost(this.owner.imageFile, this.filePath, this.bitmap.getWidth(), this.bitmap.getHeight());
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
