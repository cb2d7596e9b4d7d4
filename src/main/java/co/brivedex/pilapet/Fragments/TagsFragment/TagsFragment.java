/*
 * Shows a paged feed of tagged posts for the user id in the fragment arguments, with video
 * playback handled by a toro Container. onCreate injects dependencies and builds the PostAdapter.
 * onViewCreated registers with EventBus, creates a TagsPresenter and calls initViews, which wires
 * up the container and requests page 1. TagsScrollListener asks for later pages, and each result
 * comes back through showPosts. Post events from elsewhere update the matching row. onDestroyView
 * undoes the registration, the presenter and the binding.
 */
package co.brivedex.pilapet.Fragments.TagsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostActionListener;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostAdapter;
import co.brivedex.pilapet.Adapters.PostItemAnimator;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseMarker;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BookMarkAddedEvent;
import co.brivedex.pilapet.events.BookMarkedEvent;
import co.brivedex.pilapet.events.DoubleTapLikeEvent;
import co.brivedex.pilapet.events.LikeEvent;
import co.brivedex.pilapet.events.PostDeletedEvent;
import co.brivedex.pilapet.events.PromotedEvent;
import co.brivedex.pilapet.events.UnBookMarkedEvent;
import co.brivedex.pilapet.events.UnLikeEvent;
import co.brivedex.pilapet.events.UpdatePostEvent;

import com.bumptech.glide.RequestManager;

import im.ene.toro.PlayerSelector;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.widget.Container;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class TagsFragment extends CallbackFragment implements PostActionListener, TagsView, BaseMarker {


    ApiService dataManager;

    RequestManager requestManager;

    Retrofit retrofit;

    /**
     * Both views are set by the binding in onCreateView and are null after unbind().
     */
    Container recyclerView;

    ProgressBar progressBar;

    private Unbinder unbinder;
    /**
     * Created in initViews before the first page request, so it exists when showPosts calls
     * setLoaded.
     */
    private EndlessScrollListener scrollListener;

    private PostAdapter postAdapter;
    private boolean firstLoad = true;


    /**
     * Package-private so that TagsScrollListener can push page numbers to it.
     */
    TagsPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tags, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // getArguments() is null unless arguments were set, for example by newInstance. A missing
        // userId reads as 0.
        presenter = new TagsPresenter(dataManager, this, getArguments().getInt("userId"));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // IsActivity decides which listener setupAdapter passes to the adapter.
        boolean isActivity = getArguments().getBoolean("IsActivity");
        // initViews relies on postAdapter already being built here.
        setupAdapter(isActivity);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        // postAdapter serves the container in three roles: adapter, player selector and cache
        // manager.
        postAdapter.setPostListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setPlayerSelector(postAdapter);
        recyclerView.setCacheManager(postAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(postAdapter);
        recyclerView.setItemAnimator(new PostItemAnimator());

        scrollListener = new TagsScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        // Every player gets the same delay of 500, which toro reads as milliseconds before
        // playback starts.
        recyclerView.setPlayerDispatcher(container -> 500);
        recyclerView.setPlayerInitializer(order -> {
            // MainActivity.isActive is read each time a player is initialized. If true, the player
            // starts unmuted at volume 1.0; if false, it starts muted at 0.0.
            VolumeInfo config = MainActivity.isActive ? new VolumeInfo(false, 1.0f) : new VolumeInfo(true, 0.0f);
            // no saved window or position yet
            return new PlaybackInfo(com.google.android.exoplayer2.C.INDEX_UNSET, com.google.android.exoplayer2.C.TIME_UNSET, config);
        });
        // The callback passed here reports an idle scroll state to the container.
        im.ene.toro.ToroUtil.wrapParamBehavior(recyclerView, () -> recyclerView.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE));
        // The adapter outlives the view, so resetting firstLoad makes the page-1 response replace
        // any posts left over from an earlier view instead of being appended to them.
        firstLoad = true;
        presenter.requestPage(1);
        // Keeps the scroll listener's page count in step with the page just requested, so its next
        // onLoadMore continues from page 1.
        scrollListener.setCurrentPage(1);
    }

    /**
     * Builds the fragment with the two arguments that onCreate and onViewCreated read.
     */
    public static TagsFragment newInstance(boolean isActivity, int userId) {

        TagsFragment fragment = new TagsFragment();
        Bundle args = new Bundle();
        // The keys must match the reads in onCreate() and onViewCreated. A missing userId reads as 0.
        args.putBoolean("IsActivity", isActivity);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter(boolean isActivity) {
        // When isActivity is true the adapter gets a null listener; otherwise it gets the listener
        // inherited from CallbackFragment.
        postAdapter = isActivity ? new PostAdapter(PlayerSelector.DEFAULT, getActivity(), null, requestManager) :
                new PostAdapter(PlayerSelector.DEFAULT, getActivity(), listener,
                        requestManager);
    }

    public void scrollToTop() {
        // This jumps to the top without animation. It does nothing while no view is bound.
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showPosts(List<PostModel> items) {

        // Only the first delivered list replaces the adapter contents. firstLoad is set back
        // only when a view is created, so every later list appends.
        if (firstLoad) {
            postAdapter.setPosts(items);
            firstLoad = false;
        } else {
            postAdapter.appendPosts(items);
        }
        // A page that fails, or that returns neither results nor posts, never reaches showPosts,
        // so this call does not run for it.
        scrollListener.setLoaded(true);
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        if (recyclerView == null) return;
        recyclerView.setPlayerSelector(visible ? PlayerSelector.NONE : PlayerSelector.DEFAULT);
    }

    @Override
    public void onLikeRequested(int adapterPosition, int postId) {
        // adapterPosition is not used; every post action goes to the presenter by postId alone. A
        // double tap and a button press call different presenter methods.
        presenter.doubleTapLikePost(postId);
    }

    @Override
    public void like(int adapterPosition, int postId) {
        presenter.likePost(postId);
    }

    @Override
    public void unlike(int adapterPosition, int postId) {
        presenter.unlikePost(postId);
    }

    @Override
    public void addBookmark(int adapterPosition, int postId) {
        presenter.bookmarkPost(postId);
    }

    @Override
    public void removeBookmark(int adapterPosition, int postId) {
        presenter.unbookmarkPost(postId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same undo order as in SuggestionsFragment. unbind() throws if it runs twice.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Each post event updates the adapter row with the event's post id, on the main thread, so
     * changes made on other screens show up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookMarked(BookMarkedEvent event) {
        postAdapter.markBookmarked(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiked(LikeEvent event) {
        postAdapter.likeFromButton(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoubleTapLiked(DoubleTapLikeEvent event) {
        postAdapter.likeFromClick(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLiked(UnLikeEvent event) {
        postAdapter.unlikePost(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnBookMarked(UnBookMarkedEvent event) {
        postAdapter.unbookmarkPost(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookMarkAdded(BookMarkAddedEvent event) {
        PostModel postModel = event.getPost();
        // A post bookmarked elsewhere is not tagged here, so only a row already in this list changes.
        postModel.setIs_bookmarked(true);
        postAdapter.markBookmarked(postModel.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent event) {
        // Removes the row whose id matches the deleted post.
        postAdapter.removePostById(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromoted(PromotedEvent event) {
        postAdapter.markPromoted(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePost(UpdatePostEvent event) {
        // Replaces the matching row's data with the post carried by the event.
        postAdapter.updatePost(event.getPost());

    }
}
