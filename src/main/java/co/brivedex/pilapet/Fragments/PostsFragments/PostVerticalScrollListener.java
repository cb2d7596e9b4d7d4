/*
 * Forwards each onLoadMore page number to the vertical fragment's presenter, which it reads at
 * each call.
 */
package co.brivedex.pilapet.Fragments.PostsFragments;

import co.brivedex.pilapet.Core.EndlessScrollListener;

class PostVerticalScrollListener extends EndlessScrollListener {

  final PostVerticalFragment fragment;

  PostVerticalScrollListener(PostVerticalFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(int nextPage) {
    this.fragment.presenter.requestPage(nextPage);
  }
}
