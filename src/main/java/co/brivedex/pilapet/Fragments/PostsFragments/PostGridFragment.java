/*
 * Shows one user's posts in a three-column grid that keeps loading pages as the user scrolls.
 * onCreate injects dependencies, unwraps the posts passed to newInstance and builds the adapter,
 * and onCreateView binds the views. onViewCreated then registers for bus events, builds the
 * presenter for the userId argument and wires the recycler. Later pages are requested through
 * PostListPresenter, and their results come back through the PostListView methods and are
 * appended. Bus events put a new post by the same user at the top or drop a deleted post, and
 * onDestroyView undoes the presenter, bus and view setup.
 */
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

public class PostGridFragment extends CallbackFragment implements PostListView, BaseMarker {

    ApiService repository;

    /**
     * Set by PostGridFragment_ViewBinding when onCreateView binds and cleared again on unbind, so
     * it is null outside the view's lifetime.
     */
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
     * onCreate, onViewCreated and onNewPostCreated read these three argument keys back, so a key
     * renamed here must be renamed there as well.
     */
    public static PostGridFragment newInstance(boolean isActivity, List<PostModel> postModels, int id) {
        Bundle args = new Bundle();
        PostGridFragment fragment = new PostGridFragment();
        args.putBoolean("IsActivity", isActivity);
        args.putParcelable("list", Parcels.wrap(postModels));
        args.putInt("userId", id);
        fragment.setArguments(args);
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
        // EventBus rejects a second registration of the same subscriber, so this must stay paired
        // with the unregister in onDestroyView, once per view rather than once per fragment.
        EventBus.getDefault().register(this);
        // The userId argument fixes whose posts every page request fetches.
        presenter = new PostListPresenter(repository, this, getArguments().getInt("userId"));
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
        ToastUtils.show(getActivity(), error, false);
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        // Each page goes after what is already shown, including the posts seeded from the
        // arguments. setLoaded(true) then reports the finished page back to the scroll listener.
        adapter.appendPostsAndNotify(posts);
        scrollListener.setLoaded(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // When this is true the adapter is built without the fragment's listener; see
        // setupAdapter.
        final boolean isActivity = getArguments().getBoolean("IsActivity");
        posts = Parcels.unwrap(getArguments().getParcelable("list"));
        // The adapter is built here because setupRecycler dereferences it.
        setupAdapter(isActivity);
    }

    /**
     * Needs the bound views plus the adapter created in onCreate and the presenter built in
     * onViewCreated, or it fails on a null field.
     */
    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.scrollListener = new PostGridScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.One_dp));
        recyclerView.setAdapter(adapter);

        // Seeds the grid with the posts handed to newInstance. Without them the grid fills only
        // from the presenter's pages.
        if (posts != null)
            adapter.replacePosts(posts);

        // the first page comes from the arguments, so loading starts at page 2
        presenter.requestPage(2);
        // Sets the scroll listener's page to the page just requested, because its onLoadMore calls
        // go straight to presenter.requestPage.
        scrollListener.setPage(2);
    }

    private void setupAdapter(boolean isActivity) {
        // When isActivity is true the adapter gets null instead of the listener field inherited
        // from CallbackFragment.
        adapter = isActivity ? new PostsGridAdapter(getActivity(), null, glideManager) : new PostsGridAdapter(getActivity(), listener, glideManager);
    }

    public void scrollToTop() {
        // recyclerView is null before onCreateView binds and after onDestroyView unbinds, so a
        // call outside the view's lifetime does nothing.
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the page-request chain and any load still running, so no result reaches the
        // views that unbind clears next.
        presenter.release();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreated(NewPostCreatedEvent postCreatedEvent) {
        // New posts go in at the top of the grid of their author's profile only.
        if (postCreatedEvent.getPost().getUser_id() != getArguments().getInt("userId")) return;
        adapter.prependPost(postCreatedEvent.getPost());
        // Brings the newly prepended post into view.
        recyclerView.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent postDeletedEvent) {
        // Unlike onNewPostCreated, this has no author check and is applied to any deleted post id.
        adapter.removePostById(postDeletedEvent.getPostId());
    }
}
