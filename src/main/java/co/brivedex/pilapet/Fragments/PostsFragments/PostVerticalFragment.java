/*
 * Shows one user's posts as a vertical list in a toro Container, which plays video items, and
 * loads more pages as the user scrolls. onCreate injects dependencies and builds the adapter, and
 * onCreateView binds the views. onViewCreated builds the presenter, wires the container and
 * registers for bus events. The adapter also serves as the container's player selector and cache
 * manager. The fragment is the adapter's action listener and passes likes and bookmarks to the
 * presenter by post id. Bus events then update likes, bookmarks, promotions, edits, deletions and
 * new posts in the adapter.
 */
package co.brivedex.pilapet.Fragments.PostsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostAdapter;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostActionListener;
import co.brivedex.pilapet.Adapters.PostItemAnimator;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseMarker;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.BookMarkedEvent;
import co.brivedex.pilapet.events.DoubleTapLikeEvent;
import co.brivedex.pilapet.events.LikeEvent;
import co.brivedex.pilapet.events.NewPostCreatedEvent;
import co.brivedex.pilapet.events.PostDeletedEvent;
import co.brivedex.pilapet.events.PromotedEvent;
import co.brivedex.pilapet.events.UnBookMarkedEvent;
import co.brivedex.pilapet.events.UnLikeEvent;
import co.brivedex.pilapet.events.UpdatePostEvent;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.widget.Container;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class PostVerticalFragment extends CallbackFragment implements PostActionListener, PostListView, BaseMarker {

    ApiService repository;

    /**
     * toro's RecyclerView subclass for playing media. It is set by the view binding and is null
     * outside the view's lifetime.
     */
    Container recyclerView;

    ProgressBar progressBar;
    Retrofit retrofit;
    RequestManager glideManager;

    PostListPresenter presenter;

    private Unbinder unbinder;
    private PostAdapter playerAdapter;
    private List<PostModel> posts;
    private EndlessScrollListener scrollListener;

    public static PostVerticalFragment newInstance(boolean isActivity, List<PostModel> postModels, int id) {
        Bundle args = new Bundle();
        PostVerticalFragment fragment = new PostVerticalFragment();
        args.putBoolean("IsActivity", isActivity);
        args.putParcelable("list", Parcels.wrap(postModels));
        args.putInt("userId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_vertical, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built before setupRecycler, which requests a page from it. The bus
        // registration comes last, after the adapter is attached.
        presenter = new PostListPresenter(repository, this, getArguments().getInt("userId"));
        setupRecycler();
        EventBus.getDefault().register(this);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(getActivity(), error, false);
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        // Appends the loaded page below the current items and reports the finished page to the
        // scroll listener.
        playerAdapter.appendPosts(posts);
        scrollListener.setLoaded(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        final boolean isActivity = getArguments().getBoolean("IsActivity");
        posts = Parcels.unwrap(getArguments().getParcelable("list"));
        // Built here because setupRecycler dereferences playerAdapter.
        setupAdapter(isActivity);
    }

    private void setupRecycler() {
        // Makes the fragment receive the adapter's like and bookmark actions, which the
        // PostActionListener methods below handle.
        playerAdapter.setPostListener(this);
        recyclerView.setHasFixedSize(true);
        // The same adapter decides which items play and, on the next line, acts as the player
        // cache manager.
        recyclerView.setPlayerSelector(playerAdapter);
        recyclerView.setCacheManager(playerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(playerAdapter);
        recyclerView.setItemAnimator(new PostItemAnimator());
        this.scrollListener = new PostVerticalScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        // Returns a constant 500 for every call and ignores its argument.
        recyclerView.setPlayerDispatcher(timeSinceFirstPlay -> 500);
        recyclerView.setPlayerInitializer(playableItem -> {
            // sound on or muted depending on the main screen's state
            VolumeInfo playerParams =
                    MainActivity.isActive ? new VolumeInfo(false, 1.0F) : new VolumeInfo(true, 0.0F);
            // -1 and Long.MIN_VALUE + 1 mean "no saved window / position"
            return new PlaybackInfo(com.google.android.exoplayer2.C.INDEX_UNSET, com.google.android.exoplayer2.C.TIME_UNSET, playerParams);
        });
        // The callback gives the container's own onScrollStateChanged SCROLL_STATE_IDLE, as if a
        // scroll had just ended.
        im.ene.toro.ToroUtil.wrapParamBehavior(recyclerView, () -> recyclerView.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE));

        // Seeds the list with the posts handed to newInstance before the first page request.
        if (posts != null)
            playerAdapter.setPosts(posts);

        // the first page comes from the arguments, so loading starts at page 2
        presenter.requestPage(2);
        scrollListener.setPage(2);
    }

    private void setupAdapter(boolean isActivity) {
        // Both variants start from PlayerSelector.DEFAULT. isActivity true passes null instead of
        // the listener inherited from CallbackFragment.
        playerAdapter = isActivity ? new PostAdapter(im.ene.toro.PlayerSelector.DEFAULT, getActivity(), null, glideManager) : new PostAdapter(im.ene.toro.PlayerSelector.DEFAULT, getActivity(), listener, glideManager);
    }


    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // This callback can arrive while no view is bound, when recyclerView is null.
        if (recyclerView == null) return;
        // The framework passes true when the fragment becomes hidden, so a hidden fragment gets
        // PlayerSelector.NONE and plays nothing. Showing it again installs DEFAULT rather than the
        // adapter that setupRecycler set as selector.
        recyclerView.setPlayerSelector(isVisibleToUser ? im.ene.toro.PlayerSelector.NONE : im.ene.toro.PlayerSelector.DEFAULT);
    }

    public void scrollToTop() {
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLikeRequested(int position, int postId) {
        // A double-tap like goes to doubleTapLikePost, while like() goes to likePost. In every
        // action only the post id is used and the position is ignored. The adapter changes only in
        // the bus handlers below, not here.
        presenter.doubleTapLikePost(postId);
    }

    @Override
    public void addBookmark(int position, int postId) {
        presenter.bookmarkPost(postId);
    }

    @Override
    public void removeBookmark(int position, int postId) {
        presenter.unbookmarkPost(postId);
    }

    @Override
    public void unlike(int position, int postId) {
        presenter.unlikePost(postId);
    }

    @Override
    public void like(int position, int postId) {
        presenter.likePost(postId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the page chain and pending loads before the views are unbound.
        presenter.release();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiked(LikeEvent likeEvent) {
        // LikeEvent maps to likeFromButton and DoubleTapLikeEvent to likeFromClick, so the two
        // like gestures take separate adapter paths.
        playerAdapter.likeFromButton(likeEvent.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLiked(UnLikeEvent likeEvent) {
        playerAdapter.unlikePost(likeEvent.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoubleTapLiked(DoubleTapLikeEvent likeEvent) {
        playerAdapter.likeFromClick(likeEvent.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookMarked(BookMarkedEvent bookMarkedEvent) {
        playerAdapter.markBookmarked(bookMarkedEvent.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnBookMarked(UnBookMarkedEvent unBookMarkedEvent) {
        playerAdapter.unbookmarkPost(unBookMarkedEvent.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreated(NewPostCreatedEvent postCreatedEvent) {
        // New posts go in at the top of the list of their author's profile only.
        if (postCreatedEvent.getPost().getUser_id() != getArguments().getInt("userId")) return;
        playerAdapter.addFirst(postCreatedEvent.getPost());
        // Brings the new first item into view.
        recyclerView.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromoted(PromotedEvent promoted) {
        playerAdapter.markPromoted(promoted.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent postDeletedEvent) {
        // Applies to any deleted post id, whoever its author is.
        playerAdapter.removePostById(postDeletedEvent.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePost(UpdatePostEvent updatePostEvent) {
        // Hands the whole updated post to the adapter, not just its id.
        playerAdapter.updatePost(updatePostEvent.getPost());
    }
}
