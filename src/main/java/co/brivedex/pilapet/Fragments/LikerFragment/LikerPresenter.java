/*
 * Fetches the users who liked one post and passes the outcome to a LikerView through
 * LikerSubscriber. It reads api from FeedLoader and keeps its view and post id for the fragment's
 * lifetime or the activity's lifetime.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import co.brivedex.pilapet.Base.FeedLoader;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LikerPresenter extends FeedLoader {
  final LikerView view;

  private final int postId;

  LikerPresenter(ApiService repository,LikerView view,int postId) {
    this.api=repository;
    this.view=view;
    this.postId=postId;
  }

  /**
   * The request runs on the IO scheduler and its results come back on the main thread, because
   * LikerSubscriber touches views. showProgress runs first so that the subscriber's hideProgress
   * has a visible bar to hide.
   */
  void loadLikers() {
    view.showProgress();
    api.getPostLikes(postId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .hide()
            .subscribe(new LikerSubscriber(this));
  }
}
