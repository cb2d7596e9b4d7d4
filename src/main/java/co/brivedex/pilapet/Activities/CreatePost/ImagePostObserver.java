/*
 * Receives the image upload's response on the main thread and always hides progress first. It
 * shows the server's message when the response has one, and otherwise shows the created post. A
 * failure shows the error's message. The subscription is registered with the presenter so
 * cancelRequests can stop it.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.PostDetailResponse;

import io.reactivex.disposables.Disposable;

class ImagePostObserver extends ObserverBase<PostDetailResponse> {
  final CreatePostPresenter owner;

  ImagePostObserver(CreatePostPresenter owner) {
    this.owner = owner;
  }

  @Override
  protected void onSuccess(PostDetailResponse postDetailResponse) {
    this.owner.view.hideProgress();
    if (postDetailResponse.hasMessage()) {
      this.owner.view.showSuccess(postDetailResponse.getMessage());
    } else {
      this.owner.view.showPost(postDetailResponse.getPost());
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
