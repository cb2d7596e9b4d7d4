package co.brivedex.pilapet.Fragments.PostsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.PostsGridAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseMarker;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.NewPostCreatedEvent;
import co.brivedex.pilapet.events.PostDeletedEvent;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

/**
 * Three-column grid of one user's posts. The first page comes in through the arguments, and later
 * pages are fetched through the presenter as the list scrolls.
 */
public class PostGridFragment extends CallbackFragment implements PostListView, BaseMarker {

    ApiService repository;

    RecyclerView recyclerView;

    ProgressBar progressBar;
    Retrofit retrofit;
    RequestManager glideManager;
    PostListPresenter presenter;

    private Unbinder unbinder;
    private PostsGridAdapter adapter;
    private List<PostModel> posts;
    private EndlessScrollListener scrollListener;

    /**
     * The list is wrapped with Parceler so it can travel in the Bundle. userId picks whose posts
     * the presenter pages through.
     */
    public static PostGridFragment newInstance(boolean isActivity, List<PostModel> postModels, int id) {
        Bundle args = new Bundle();
        PostGridFragment fragment = new PostGridFragment();
        args.putBoolean("IsActivity", isActivity);
        args.putParcelable("list", Parcels.wrap(postModels));
        args.putInt("userId", id);
        fragment.m(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_grid, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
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
        ToastUtils.show(x(), error, false);
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        // Appends instead of replacing, so each page extends what is already shown.
        adapter.appendPostsAndNotify(posts);
        // Marks this load as finished so the scroll listener may ask for the next page.
        scrollListener.setLoaded(true);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        ((App) Objects.requireNonNull(x()).getApplication()).getAppComponent().inject(this);
        EventBus.getDefault().b(this);
        final boolean isActivity = D().getBoolean("IsActivity");
        // May be null when the argument list was null; setupRecycler skips seeding in that case.
        posts = Parcels.unwrap(D().getParcelable("list"));
        // The presenter and adapter are built here because setupRecycler dereferences both of
        // them.
        presenter = new PostListPresenter(repository, this, D().getInt("userId"));
        setupAdapter(isActivity);
    }

    /**
     * Needs the bound views plus the adapter and presenter created in c, or it fails on a null
     * field.
     */
    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(x(), 3));
        this.scrollListener = new PostGridScrollListener(this);
        recyclerView.a(scrollListener);
        recyclerView.a(new SpacingItemDecoration(Objects.requireNonNull(x()), R.dimen.One_dp));
        recyclerView.setAdapter(adapter);

        if (posts != null)
            adapter.replacePosts(posts);

        // the first page comes from the arguments, so loading starts at page 2
        presenter.requestPage(2);
        // Keeps the listener's counter in step with the request just made, so its next load asks
        // for page 3.
        scrollListener.setPage(2);
    }

    private void setupAdapter(boolean isActivity) {
        // When isActivity is true the adapter gets a null listener instead of the fragment's
        // listener.
        adapter = isActivity ? new PostsGridAdapter(x(), null, glideManager) : new PostsGridAdapter(x(), listener, glideManager);
    }

    public void scrollToTop() {
        // recyclerView is null once the bindings are cleared, so the call is skipped then.
        if (recyclerView != null) recyclerView.i(0);
    }

    @Override
    public void ka() {
        super.ka();
    }

    @Override
    public void ma() {
        super.ma();
        // Disposing before unbind stops a late page result from touching progressBar or the
        // adapter after the views are nulled.
        presenter.release();
        EventBus.getDefault().c(this);
        unbinder.unbind();
    }

    /**
     * Both subscribers change the adapter, so they run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreated(NewPostCreatedEvent postCreatedEvent) {
        // New posts go in at the top of the grid.
        adapter.prependPost(postCreatedEvent.getPost());
        recyclerView.j(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent postDeletedEvent) {
        adapter.removePostById(postDeletedEvent.getPostId());
    }
}
