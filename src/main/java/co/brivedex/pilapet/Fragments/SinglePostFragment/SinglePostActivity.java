/*
 * Shows one post, picked by the postId intent extra, in a toro video Container inside a
 * pull-to-refresh layout. onCreate injects dependencies, registers on the EventBus, builds the
 * SinglePostPresenter and PostAdapter, binds views and calls setupViews, which starts the first
 * fetch. The presenter reports back through the SinglePostView methods. Row actions from the
 * adapter arrive through PostActionListener and go to the presenter by post id, while bus events
 * raised elsewhere in the app update the adapter's copy. onRefresh, showLoading and hideLoading
 * share isRefreshing to decide which spinner is visible.
 */
package co.brivedex.pilapet.Fragments.SinglePostFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostActionListener;
import co.brivedex.pilapet.Adapters.PostAdapterHandlers.PostAdapter;
import co.brivedex.pilapet.Adapters.PostItemAnimator;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.BookMarkedEvent;
import co.brivedex.pilapet.events.DoubleTapLikeEvent;
import co.brivedex.pilapet.events.LikeEvent;
import co.brivedex.pilapet.events.PostDeletedEvent;
import co.brivedex.pilapet.events.PromotedEvent;
import co.brivedex.pilapet.events.UnBookMarkedEvent;
import co.brivedex.pilapet.events.UnLikeEvent;
import co.brivedex.pilapet.events.UpdatePostEvent;
import co.brivedex.pilapet.api.ApiService;

import im.ene.toro.PlayerSelector;
import im.ene.toro.media.VolumeInfo;
import im.ene.toro.widget.Container;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class SinglePostActivity extends BaseActivity implements SinglePostView, SwipeRefreshLayout.OnRefreshListener, PostActionListener {

    AppCompatTextView title;
    /**
     * Filled from the post string resource by the view binding, then copied into title by
     * setupViews.
     */
    String titleText;
    SwipeRefreshLayout swipeRefresh;
    Container recyclerView;
    ProgressBar progressBar;


    /**
     * Set by the app component's inject call and passed to the presenter as its API.
     */
    ApiService repository;

    Retrofit apiService;

    /**
     * Injected alongside repository and handed to the PostAdapter in onCreate.
     */
    com.bumptech.glide.RequestManager requestManager;
    private SinglePostPresenter presenter;
    private PostAdapter adapter;
    /**
     * True only from the start of a swipe refresh until the next hideLoading. While it is true,
     * showLoading leaves the progress bar hidden because the swipe spinner is already showing.
     */
    private boolean isRefreshing = false;

    /**
     * Must run after ButterKnife.bind and after the presenter and adapter exist. The adapter also
     * serves as the container's player selector and cache manager.
     */
    private void setupViews() {

        title.setText(titleText);
        swipeRefresh.setOnRefreshListener(this);

        recyclerView.setPlayerSelector(adapter);
        recyclerView.setCacheManager(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new PostItemAnimator());

        // Every player gets the same 500 ms delay before it starts.
        recyclerView.setPlayerDispatcher(player -> 500);

        // New players start unmuted at full volume while MainActivity.isActive is true, and start
        // muted at zero volume otherwise.
        recyclerView.setPlayerInitializer(order -> {
            VolumeInfo volumeState;
            if (MainActivity.isActive)
                volumeState = new VolumeInfo(false, 1.f);
            else
                volumeState = new VolumeInfo(true, 0.f);
            // no resume window, unset resume position
            return new im.ene.toro.media.PlaybackInfo(com.google.android.exoplayer2.C.INDEX_UNSET,
                    com.google.android.exoplayer2.C.TIME_UNSET,
                    volumeState);
        });

        // The callback reports an idle scroll state to the container, which is the state in which
        // toro picks the players to run.
        im.ene.toro.ToroUtil.wrapParamBehavior(recyclerView, () -> recyclerView.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE));

        presenter.loadPost();
    }


    @Override
    public void hideLoading() {
        isRefreshing = false;

        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void unlike(int position, int id) {
        // In this method and the other row actions, the position is ignored and only the post id
        // reaches the presenter.
        presenter.unlikePost(id);
    }

    @Override
    public void showPost(PostModel post) {
        // Each load and each refresh passes the single post to adapter.replacePosts.
        adapter.replacePosts(post);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showLoading() {

        if (!isRefreshing) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String data) {
        // The passed text is ignored, so the user always sees the fixed onError string.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);

    }


    @Override
    public void addBookmark(int position, int id) {
        presenter.bookmarkPost(id);
    }

    @Override
    public void like(int position, int id) {
        presenter.likePost(id);
    }

    @Override
    public void removeBookmark(int position, int id) {
        presenter.unbookmarkPost(id);
    }

    @Override
    public void onLikeRequested(int position, int id) {
        presenter.doubleTapLikePost(id);
    }


    @Override
    public void onRefresh() {
        // The flag is set before loadPost so that its showLoading call sees a refresh and skips
        // the progress bar.
        isRefreshing = true;
        presenter.loadPost();
    }


    @Override
    public void onBackPressed() {
        // The back view also reaches this method through BackClickListener.
        super.onBackPressed();
    }

    /**
     * Bus handlers run on the main thread for as long as the activity is registered, from onCreate
     * to onDestroy. Each one updates the adapter's copy of the post by its id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookMarked(BookMarkedEvent event) {
        adapter.markBookmarked(event.getPostId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the presenter and adapter are built, because they take
        // repository and requestManager.
        super.onCreate(savedInstanceState);
        ((App) getApplication())
                .getComponent()
                .inject(this);

        EventBus.getDefault().register(this);

        // Throws NullPointerException when the intent has no extras. Extras without the postId key
        // read as 0.
        int postId = Objects.requireNonNull(getIntent().getExtras()).getInt("postId");
        presenter = new SinglePostPresenter(repository, this, postId);
        adapter = new PostAdapter(PlayerSelector.DEFAULT, this, null, requestManager);
        adapter.setPostListener(this);
        // setContentView has to come before ButterKnife.bind, which looks up views in the window
        // content. setupViews then needs those bound fields.
        setContentView(R.layout.fragment_single_post_fragment);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's disposables cancels a fetch in flight, so PostObserver does not
        // call into a destroyed activity.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoubleTapLiked(DoubleTapLikeEvent event) {
        adapter.likeFromClick(event.getPostId());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiked(LikeEvent event) {
        adapter.likeFromButton(event.getPostId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, which restores PlayerSelector.DEFAULT, the selector the adapter was built
        // with.
        if (recyclerView != null)
            recyclerView.setPlayerSelector(PlayerSelector.NONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent event) {
        // Removes the post by id when a deletion is announced on the bus.
        adapter.removePostById(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromoted(PromotedEvent event) {
        adapter.markPromoted(event.getPostId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recyclerView != null)
            recyclerView.setPlayerSelector(PlayerSelector.DEFAULT);
    }

    /**
     * ToolbarClickListener wires this to the toolbar. A tap scrolls the list back to its first
     * item.
     */
    public void onToolbarClick() {
        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnBookMarked(UnBookMarkedEvent event) {
        adapter.unbookmarkPost(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnLiked(UnLikeEvent event) {
        adapter.unlikePost(event.getPostId());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePost(UpdatePostEvent event) {
        adapter.updatePost(event.getPost());
    }

}
