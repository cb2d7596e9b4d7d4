/*
 * Shows a paged post feed in a Toro video container. HomePresenter fetches the pages,
 * HomePageListener asks for later pages as the list scrolls, and the HomeView callbacks replace
 * the list for page 1 or append to it for later pages. Like and bookmark taps go to the presenter,
 * while EventBus events update the adapter, so changes made on any screen reach this list. The
 * refreshing flag decides whether a load shows the central progress bar or the swipe spinner.
 * Injection in onCreate must come before onViewCreated, which builds the presenter.
 */
package co.brivedex.pilapet.Fragments.HomeFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostActionListener;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostAdapter;
import co.brivedex.pilapet.Adapters.PostItemAnimator;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BookMarkedEvent;
import co.brivedex.pilapet.events.DoubleTapLikeEvent;
import co.brivedex.pilapet.events.LikeEvent;
import co.brivedex.pilapet.events.NewPostCreatedEvent;
import co.brivedex.pilapet.events.PostDeletedEvent;
import co.brivedex.pilapet.events.PromotedEvent;
import co.brivedex.pilapet.events.UnBookMarkedEvent;
import co.brivedex.pilapet.events.UnLikeEvent;
import co.brivedex.pilapet.events.UpdatePostEvent;

import im.ene.toro.media.VolumeInfo;
import im.ene.toro.widget.Container;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class HomeFragment extends CallbackFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener, PostActionListener {
    /**
     * Page 1 is both the first page requested and the value that showPosts checks to replace the
     * list instead of appending to it.
     */
    private final int firstPage = 1;
    SwipeRefreshLayout swipeRefresh;
    Container recycler;
    ProgressBar progressBar;
    com.bumptech.glide.RequestManager glide;
    Retrofit retrofit;
    ApiService apiService;
    HomePresenter presenter;
    private PostAdapter adapter;
    private EndlessScrollListener scrollListener;
    private Unbinder unbinder;
    /**
     * True from a swipe refresh until hideProgress runs, so showProgress leaves the central bar
     * hidden during a pull.
     */
    private boolean refreshing = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new HomePresenter(apiService, this);
        setupRecycler();
        // Registered only after the adapter exists, because every event handler writes to it.
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    void Chat() {
        ((MainActivity) Objects.requireNonNull(getActivity())).goToSecondPage();
    }

    private void setupRecycler() {
        swipeRefresh.setOnRefreshListener(this);
        // The same adapter also serves as the container's player selector and cache manager below.
        adapter = new PostAdapter(im.ene.toro.PlayerSelector.DEFAULT, getActivity(), listener, glide);
        adapter.setPostListener(this);
        recycler.setHasFixedSize(true);
        recycler.setPlayerSelector(adapter);
        recycler.setCacheManager(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(new PostItemAnimator());

        // Every page after the first is requested by this listener through presenter.requestPage.
        scrollListener = new HomePageListener(this);
        recycler.addOnScrollListener(scrollListener);

        // Every player gets the same value, 500, whatever its order.
        recycler.setPlayerDispatcher(playerOrder -> 500);

        // players start unmuted only while MainActivity.isActive is set
        recycler.setPlayerInitializer(s -> {
            im.ene.toro.media.PlaybackInfo mediaConfig;
            // VolumeInfo(false, 1.0f) means unmuted at full volume; the other branch is muted at
            // zero volume.
            VolumeInfo volumeInfo = MainActivity.isActive ? new VolumeInfo(false, 1.0f) : new VolumeInfo(true, 0f);
            // INDEX_UNSET and TIME_UNSET leave the start window and the start position unset.
            mediaConfig = new im.ene.toro.media.PlaybackInfo(
                    com.google.android.exoplayer2.C.INDEX_UNSET,
                    com.google.android.exoplayer2.C.TIME_UNSET,
                    volumeInfo);
            return mediaConfig;
        });


        // The wrapped callback reports SCROLL_STATE_IDLE to the container.
        im.ene.toro.ToroUtil.wrapParamBehavior(recycler, () -> recycler.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE));


        // The request and the listener's page are both set to 1, so the first showPosts replaces
        // the list.
        presenter.requestPage(firstPage);
        scrollListener.setCurrentPage(firstPage);
    }

    public void scrollToTop() {
        // The view is null after unbind, so a call from the host once the view is gone does
        // nothing.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    public void onToolbarClick() {
        scrollToTop();
    }

    @Override
    public void onRefresh() {
        // Set before the request, so showProgress skips the central bar while the swipe spinner is
        // showing.
        refreshing = true;
        presenter.requestPage(firstPage);
        scrollListener.setCurrentPage(firstPage);
        // No further page is asked for until the first one has replaced the list.
        scrollListener.setLoaded(false);
    }


    /*-- post handlers --*/
    @Override
    public void onLikeRequested(int position, int postId) {
        // All five handlers ignore position and pass only the post id to the presenter.
        presenter.doubleTapLikePost(postId);
    }

    @Override
    public void unlike(int position, int postId) {
        presenter.unlikePost(postId);
    }

    @Override
    public void removeBookmark(int position, int postId) {
        presenter.unbookmarkPost(postId);
    }

    @Override
    public void like(int position, int postId) {
        presenter.likePost(postId);
    }

    @Override
    public void addBookmark(int position, int postId) {
        presenter.bookmarkPost(postId);
    }

    /*-- actions --*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiked(LikeEvent event) {
        // Adapter changes arrive through EventBus, so a like made on another screen also updates
        // this list.
        adapter.likeFromButton(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLiked(UnLikeEvent event) {
        adapter.unlikePost(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookMarked(BookMarkedEvent event) {
        adapter.markBookmarked(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePost(UpdatePostEvent event) {
        adapter.updatePost(event.getPost());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromoted(PromotedEvent event) {
        adapter.markPromoted(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent event) {
        adapter.removePostById(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreated(NewPostCreatedEvent event) {
        // A new post goes to the top, and the list scrolls there so the post is in view.
        adapter.addFirst(event.getPost());
        recycler.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoubleTapLiked(DoubleTapLikeEvent event) {
        adapter.likeFromClick(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnBookMarked(UnBookMarkedEvent event) {
        adapter.unbookmarkPost(event.getPostId());
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // A true argument, which HomeBaseFragment.lockTransactions passes when the tab is hidden,
        // disables paging and selects no player. A false argument re-enables paging and restores
        // the default selector.
        if (isVisibleToUser) {
            ((MainActivity) Objects.requireNonNull(getActivity())).disablePaging();
            if (recycler == null)
                return;
            recycler.setPlayerSelector(im.ene.toro.PlayerSelector.NONE);
        } else {
            ((MainActivity) Objects.requireNonNull(getActivity())).enablePaging();
            if (recycler == null)
                return;
            recycler.setPlayerSelector(im.ene.toro.PlayerSelector.DEFAULT);
        }
    }

    /*-- rx result handling --*/
    @Override
    public void showProgress() {
        // During a swipe refresh the spinner is the only indicator, so the central bar and the
        // swipe disabling are both skipped.
        if (!refreshing) {
            progressBar.setVisibility(View.VISIBLE);
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void hideProgress() {
        // Resets every indicator and re-enables swiping, whichever path showProgress took.
        refreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        // The message argument is not displayed; the toast always shows R.string.onError.
        ToastUtils.show(
                getActivity(),
                getResources().getString(R.string.onError),
                false
        );
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        // On page 1, for example after a refresh, the list is replaced; on page 2 or later it is
        // appended. setLoaded(true) then reopens the listener, which onRefresh had closed.
        if (scrollListener.getCurrentPage() == 1)
            adapter.setPosts(posts);
        else
            adapter.appendPosts(posts);
        scrollListener.setLoaded(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).enablePaging();

        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);
        // Injection must come first, because onViewCreated builds the presenter with the injected
        // apiService.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) Objects.requireNonNull(getActivity())).disablePaging();
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();

    }
}
