/*
 * Fragment screen that lists the user's activities from MyLikesPresenter, with pull-to-refresh and
 * a header that leads to pending follow requests. Dagger injection in onCreate supplies the
 * repository and image loader, and the ButterKnife binding in onCreateView fills the view fields.
 * onViewCreated then builds a presenter and starts the first load. Results come back through the
 * MyLikesView methods, and onDestroyView disposes the presenter's requests before it unbinds the
 * views.
 */
package co.brivedex.pilapet.Fragments.MyLikesFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.ActivitiesAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.activity.ActivityListModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Shows the user's activity list with pull-to-refresh. The presenter and adapter are built in onViewCreated and onCreate()
 * and must exist before setupViews() runs.
 */
public class MyLikesFragment extends CallbackFragment implements SwipeRefreshLayout.OnRefreshListener, MyLikesView {
    SwipeRefreshLayout swipeRefresh;
    AppBarLayout appBarLayout;
    RecyclerView recycler;
    RequestManager requestManager;
    ApiService repository;
    Retrofit retrofit;

    private Unbinder unbinder;
    private MyLikesPresenter presenter;
    private ActivitiesAdapter adapter;

    ProgressBar progressBar;
    /**
     * Set by onRefresh so showLoading keeps the centre progress bar hidden while the swipe spinner
     * is already showing; hideLoading clears it.
     */
    private boolean loading = false;

    private void setupViews() {
        swipeRefresh.setOnRefreshListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // Loads right away, so the list is fetched each time onViewCreated runs.
        presenter.loadActivities();
    }

    void FollowRequests() {
        // Hands a new pending-request fragment to the host through the listener inherited from
        // CallbackFragment.
        listener.onFragmentReady(FragmentFactory.createPendingRequestFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Unbinder returned by ButterKnife is kept so onDestroyView() can release the bound views.
        View view = View.inflate(getContext(), R.layout.fragment_my_likes, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void hideLoading() {
        loading = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter per view is needed: onDestroyView disposes the old one's
        // CompositeDisposable, and a disposed composite cancels anything added to it afterwards.
        presenter = new MyLikesPresenter(repository, this);
        setupViews();
    }

    @Override
    public void showActivities(ActivityListModel activities) {
        // The header with the follow requests entry is only shown when the server flags it
        appBarLayout.setVisibility(activities.getHasFollowRequests() == 1 ? View.VISIBLE : View.GONE);
        adapter.setActivities(activities.getActivities());
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showLoading() {
        // Example: a pull sets loading to true, loadActivities calls showLoading, and the bar
        // stays hidden; the first load finds loading false and shows the bar.
        if (!loading)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);
        // Built after injection because the adapter needs the injected requestManager; the
        // requireNonNull above throws if the fragment has no activity.
        adapter = new ActivitiesAdapter(requestManager, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops pending responses from reaching the view fields that unbind() then
        // sets to null.
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        loading = true;
        presenter.loadActivities();
    }

    public void onToolbarClick() {
        appBarLayout.setExpanded(true, true);
        // recycler is null once the view has been unbound.
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }
}
