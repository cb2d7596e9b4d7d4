/*
 * Shows posts for one hashtag in a three-column grid inside a fragment and asks for more pages on
 * scroll. onCreate injects dependencies and builds the adapter with the fragment's callback
 * listener. onCreateView binds the views, and onViewCreated reads the tag argument, creates the
 * presenter and starts page 1. The presenter answers through the HashTagView methods.
 * onDestroyView cancels the presenter, resets firstLoad and unbinds, so a recreated view starts
 * over and its first batch replaces the kept adapter's posts.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.PostsGridAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class HashTagFragment extends CallbackFragment implements HashTagView {
    ApiService apiService;
    Retrofit retrofit;
    RecyclerView recycler;
    ProgressBar progressBar;
    com.bumptech.glide.RequestManager glide;
    HashTagPresenter presenter;
    AppCompatTextView title;
    private Unbinder unbinder;
    private EndlessScrollListener scrollListener;
    private PostsGridAdapter adapter;
    private boolean firstLoad = true;

    /**
     * Runs from onViewCreated, after the presenter is built there and the adapter in onCreate.
     */
    private void setupRecycler() {
        title.setText(presenter.getHashTag());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        scrollListener = new HashTagFragmentScrollListener(this);
        recycler.addOnScrollListener(scrollListener);
        recycler.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.One_dp));
        recycler.setAdapter(adapter);
        presenter.requestPage(1);
        scrollListener.setCurrentPage(1);
    }

    /**
     * The tag is stored without '#', and onViewCreated adds it, so "dogs" is shown and requested
     * as "#dogs".
     */
    public static HashTagFragment newInstance(String hashtag) {
        HashTagFragment fragment = new HashTagFragment();
        Bundle args = new Bundle();
        args.putString("HASH_TAG_KEY", hashtag);
        fragment.setArguments(args);
        return fragment;
    }

    public void Back() {
        // Throws NullPointerException if getActivity() returns null.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hashtag, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This throws when the fragment has no arguments, which happens when it was not made
        // through newInstance.
        String hashtag = getArguments().getString("HASH_TAG_KEY");
        // The assignment inside the call prefixes the tag before the presenter receives it.
        presenter = new HashTagPresenter(apiService, this, hashtag = "#" + hashtag);
        setupRecycler();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(getActivity(), error, false);
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        // The adapter is built in onCreate and outlives each view. The first batch after a view is
        // created therefore replaces the old contents, and later batches are appended.
        if (firstLoad) {
            adapter.replacePosts(posts);
            firstLoad = false;
        } else adapter.appendPostsAndNotify(posts);
        scrollListener.setLoaded(true);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before the adapter line, which reads glide.
        App app = (App) Objects.requireNonNull(getActivity()).getApplication();
        app.getComponent().inject(this);
        adapter = new PostsGridAdapter(getActivity(), listener, glide);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is cancelled before the views are unbound.
        presenter.cancel();
        // Resetting firstLoad makes the next view's first page replace the kept adapter contents
        // rather than add to them.
        firstLoad = true;
        unbinder.unbind();
    }

    public void onToolbarClick() {
        // After unbind, recycler is null, and this check covers that case.
        if (recycler != null) recycler.smoothScrollToPosition(0);
    }
}
