/*
 * Receives the video upload's response on the main thread and hides progress before anything else.
 * A response carrying a message shows that message. Otherwise the created post is shown and the
 * uploaded video file is passed to the media scanner.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.media.MediaScannerConnection;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PostDetailResponse;

import io.reactivex.disposables.Disposable;

import java.io.File;

class VideoPostObserver extends ObserverBase<PostDetailResponse> {
  final CreatePostPresenter owner;
  final File file;

  VideoPostObserver(CreatePostPresenter owner, File file) {
    this.owner = owner;
    this.file = file;
  }

  @Override
  protected void onSuccess(PostDetailResponse postDetailResponse) {
    this.owner.view.hideProgress();
    if (postDetailResponse.hasMessage()) {
      this.owner.view.showSuccess(postDetailResponse.getMessage());
    } else {
      this.owner.view.showPost(postDetailResponse.getPost());
      // The scan happens only on the post branch, and its completion callback does nothing.
      MediaScannerConnection.scanFile(this.owner.activity, new String[]{this.file.toString()}, null, (path, uri) -> {
      });
    }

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
