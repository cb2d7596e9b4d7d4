/*
 * Shows the list of pending follow requests and lets the user accept or reject each one. onCreate
 * injects dependencies and builds the presenter and adapter. onCreateView binds the layout, and
 * onViewCreated wires the list and starts the first load. onDestroyView cancels running calls and
 * releases the bound views. The adapter sends accept and reject taps through onConfirm and
 * onDelete to the presenter, which reports back through the PendingRequestView methods.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.RequestPendingAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.UserSummaryModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class PendingRequestFragment extends CallbackFragment implements
        RequestPendingAdapter.RequestActionListener, PendingRequestView,
        SwipeRefreshLayout.OnRefreshListener {


    RequestManager glide;
    Retrofit retrofit;
    ApiService repository;
    private Unbinder binding;
    private PendingRequestPresenter presenter;
    private RequestPendingAdapter adapter;

    SwipeRefreshLayout swipeRefresh;

    RecyclerView recycler;

    ProgressBar progressBar;

    AppCompatTextView title;

    String titleText;
    // set during a swipe refresh so the centre progress bar stays hidden
    private boolean refreshing = false;

    /**
     * Needs the presenter and adapter from onCreate() and the views bound in onCreateView. It reloads the
     * list every time the view is created.
     */
    private void setupViews() {
        title.setText(titleText);
        swipeRefresh.setOnRefreshListener(this);
        // Tells the RecyclerView that item changes never change its own size, so it can skip a
        // full relayout on each update.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        presenter.loadRequests();
    }

    public void Back() {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_request, container, false);
        // Sets the fields filled by PendingRequestFragment_ViewBinding, including titleText, which
        // setupViews reads next.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

    }

    @Override
    public void showRequests(final List<UserSummaryModel> results) {
        adapter.setItems(results);
    }

    @Override
    public void removeItem(int userId) {
        adapter.removeItem(userId);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the swipe layout already shows its own spinner, so the centre
        // bar stays hidden. For example, onRefresh sets refreshing, loadRequests calls this, and
        // nothing changes until hideLoading.
        if (!refreshing) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears both indicators, whichever one started the load. It resets refreshing so the next
        // plain load shows the centre bar again.
        refreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The message argument is not shown; every failure gets the same localised text.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new PendingRequestPresenter(repository, this);
        adapter = new RequestPendingAdapter(glide, listener);
        // Registers this fragment as the adapter's RequestActionListener, so row taps reach
        // onConfirm and onDelete.
        adapter.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the presenter's subscriptions stops late callbacks from reaching views that
        // unbind is about to null.
        presenter.dispose();
        binding.unbind();
    }

    @Override
    public void onConfirm(int userId,
                          AppCompatButton firstButton, AppCompatButton secondButton, ProgressBar progressBar) {
        // The user's id is carried to the observer and passed to removeItem once the server
        // accepts.
        presenter.acceptRequest(userId, firstButton, secondButton, progressBar);
    }

    @Override
    public void onDelete(int userId,
                         AppCompatButton firstButton, AppCompatButton secondButton, ProgressBar progressBar) {
        // Follows the same path as onConfirm but through the reject call; the user's id again
        // identifies the row to remove.
        presenter.rejectRequest(userId, firstButton, secondButton, progressBar);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        presenter.loadRequests();
    }

    public void onToolbarClick() {
        // recycler is null after unbind, so a tap arriving then does nothing.
        if (recycler != null) recycler.smoothScrollToPosition(0);
    }
}
