/*
 * Shows one category of posts in a three-column grid, with the category id taken from the fragment
 * arguments. onCreate injects dependencies and builds the presenter and adapter, onCreateView
 * binds the views, and onViewCreated wires them and starts the first load. The presenter answers
 * through the SearchChildView methods. Pull-to-refresh reloads through the same path while a flag
 * keeps the centred progress bar hidden. onDestroyView cancels pending requests before the bound
 * views are released.
 */
package co.brivedex.pilapet.Fragments.SearchChildFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.PostsGridAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.feed.FeedData;
import co.brivedex.pilapet.Models.feed.PostList;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.Objects;

import retrofit2.Retrofit;

public class SearchChildFragment extends CallbackFragment implements SearchChildView, SwipeRefreshLayout.OnRefreshListener {

    ApiService repository;


    Retrofit retrofit;
    RequestManager glide;
    private Unbinder unbinder;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerPosts;
    ProgressBar progressBar;
    private SearchChildPresenter presenter;
    private PostsGridAdapter adapter;
    /**
     * Set by onRefresh and reset by hideProgress; while it is true, showProgress leaves the
     * progress bar hidden because the swipe indicator is already showing.
     */
    private boolean refreshing = false;


    /**
     * Needs the views bound in onCreateView and the adapter and presenter built in onCreate, so it
     * runs from onViewCreated.
     */
    private void setUpViews() {
        swipeRefresh.setOnRefreshListener(this);
        recyclerPosts.setHasFixedSize(true);
        recyclerPosts.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerPosts.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.One_dp));
        recyclerPosts.setAdapter(adapter);
        // The first load starts only after the adapter is attached, so later results have an
        // adapter to fill.
        presenter.loadPosts();
    }

    /**
     * The int is stored under "ID_KEY" and read back in onCreate as the category id the presenter
     * requests; unlike constructor parameters, arguments survive fragment recreation.
     */
    public static SearchChildFragment newInstance(int i) {
        SearchChildFragment sf = new SearchChildFragment();

        Bundle args = new Bundle();

        args.putInt("ID_KEY", i);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(getContext(), R.layout.fragment_search_child, null);
        // The returned Unbinder is released in onDestroyView(), after the presenter is disposed.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    //stop the progress bar
    @Override
    public void hideProgress() {
        // Resetting the flag here lets the next ordinary load show the bar again: onRefresh sets
        // it true, the response calls hideProgress, and a later loadPosts shows the progress bar.
        refreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
    }

    //show results in the adapter
    @Override
    public void showPosts(FeedData posts) {
        // A null list keeps the posts already shown. Otherwise the adapter is cleared, each
        // PostList's posts are appended in order, and refreshPosts runs once at the end; two lists
        // of 3 and 2 posts give 5 appended posts.
        if (posts.getPostLists() != null) {
            adapter.clearPosts();
            for (PostList postsList : posts.getPostLists()) {
                adapter.appendPosts(postsList.getPosts());
            }
            adapter.refreshPosts();
        }

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    // while pulling to refresh, the swipe indicator is shown instead of the progress bar
    @Override
    public void showProgress() {
        if (!refreshing)
            progressBar.setVisibility(View.VISIBLE);
    }

    //show error if failed
    @Override
    public void showError(String message) {
        // The toast text always comes from the onError string resource, and the message argument
        // is not displayed.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        int id = getArguments().getInt("ID_KEY");
        presenter = new SearchChildPresenter(repository, this, id);
        // listener is not declared in this class; it comes from CallbackFragment.
        adapter = new PostsGridAdapter(getActivity(), listener, glide);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the subscriptions first stops observers from calling hideProgress or showPosts
        // after unbind() has set the view fields to null.
        presenter.destroy();
        unbinder.unbind();
    }

    // pull-to-refresh: reload the posts without the progress bar
    @Override
    public void onRefresh() {
        refreshing = true;
        presenter.loadPosts();
    }
}
