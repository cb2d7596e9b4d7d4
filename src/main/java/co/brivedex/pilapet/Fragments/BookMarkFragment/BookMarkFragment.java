/*
 * Loads bookmarked posts page by page into a three-column grid and keeps that grid in step with
 * app-wide bookmark and delete events. onCreate injects dependencies and builds the adapter,
 * onCreateView inflates and binds the views, and onViewCreated creates the presenter, registers
 * for events and requests page 1. The presenter reports back through the BookMarkView methods, and
 * BookMarkScrollListener asks it for later pages. The firstLoad flag and the scroll listener are
 * shared state between the presenter callbacks and setupRecycler.
 */
package co.brivedex.pilapet.Fragments.BookMarkFragment;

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
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BookMarkAddedEvent;
import co.brivedex.pilapet.events.PostDeletedEvent;
import co.brivedex.pilapet.events.UnBookMarkedEvent;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class BookMarkFragment extends CallbackFragment implements BookMarkView, BaseMarker {
    ApiService repository;
    RequestManager glide;
    Retrofit retrofit;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    BookMarkPresenter presenter;
    private PostsGridAdapter adapter;
    private EndlessScrollListener scrollListener;
    private boolean firstLoad = true;
    private Unbinder unbinder;

    /**
     * Use this factory rather than the constructor, because onCreate reads the flag from the
     * arguments bundle.
     */
    public static BookMarkFragment newInstance(boolean isActivity) {
        BookMarkFragment personStream = new BookMarkFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate().
        args.putBoolean("IsActivity", isActivity);
        personStream.setArguments(args);
        return personStream;
    }

    /**
     * With isActivity true the adapter gets a null listener; otherwise it gets the listener field
     * inherited from CallbackFragment. This runs in onCreate, so glide must already be injected.
     */
    private void setupAdapter(boolean isActivity) {
        if (isActivity)
            adapter = new PostsGridAdapter(getActivity(), null, glide);
        else
            adapter = new PostsGridAdapter(getActivity(), listener, glide);
    }


    /**
     * firstLoad is set to true before page 1 is requested, so the first response replaces the
     * grid's contents instead of being appended to whatever a previous view held.
     */
    private void setupRecycler() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        scrollListener = new BookMarkScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.One_dp));
        recyclerView.setAdapter(adapter);
        firstLoad = true;
        presenter.requestPage(1);
        scrollListener.setCurrentPage(1);
    }

    public void scrollToTop() {
        // recyclerView is null after unbind, so calls made after onDestroyView do nothing.
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_mark, container, false);
        // The Unbinder is kept so onDestroyView can null out the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built for each view and disposed in onDestroyView, so it never
        // outlives the views it calls back into.
        presenter = new BookMarkPresenter(repository, this);
        // Registered here and unregistered in onDestroyView(). The @Subscribe handlers below touch
        // recyclerView and the adapter.
        EventBus.getDefault().register(this);
        setupRecycler();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getActivity(), message, false);
        // showError and showPosts both call setLoaded(true), so the scroll listener is told the
        // request ended whether it failed or succeeded.
        scrollListener.setLoaded(true);
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        // The first response after setupRecycler replaces the list and later responses append. For
        // example, page 1 replaces, then pages 2 and 3 are appended.
        if (firstLoad) {
            adapter.replacePosts(posts);
            firstLoad = false;
        } else {
            adapter.appendPostsAndNotify(posts);
        }
        scrollListener.setLoaded(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // Expects the bundle set by newInstance(); getArguments() returns null on a fragment
        // created without it.
        boolean isActivity = getArguments().getBoolean("IsActivity");
        setupAdapter(isActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed and the event bus unregistered before unbind, so no late
        // response or event reaches views that are about to be nulled.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookMarkAdded(BookMarkAddedEvent event) {
        PostModel postModel = event.getPost();
        // The flag is set before the post is prepended, so the grid shows it as bookmarked;
        // scrolling to 0 brings the new first item into view.
        postModel.setIs_bookmarked(true);
        adapter.prependPost(postModel);
        recyclerView.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDelete(PostDeletedEvent event) {
        // A deleted post and an un-bookmarked post are both removed by post id.
        adapter.removePostById(event.getPostId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnBookMarked(UnBookMarkedEvent event) {
        adapter.removePostById(event.getPostId());
    }
}
