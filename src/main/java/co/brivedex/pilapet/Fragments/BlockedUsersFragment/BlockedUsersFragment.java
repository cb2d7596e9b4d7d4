/*
 * Loads the blocked-users list through BlockedUsersPresenter and shows it in a RecyclerView.
 * onCreate injects dataManager and imageLoader, then builds the presenter and an adapter that
 * reports item clicks back to this fragment. onCreateView binds the views, and onViewCreated
 * configures the list and starts the load. The presenter's observer drives the progress, list and
 * message callbacks. onDestroyView disposes pending requests before it clears the view bindings.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.BlockedUsersAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.blocked.BlockedUser;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Lists blocked users. Opening one opens that user's profile, and a toolbar click calls
 * recycler.smoothScrollToPosition(0).
 */
public class BlockedUsersFragment extends CallbackFragment implements BlockedUsersView, BlockedUsersAdapter.OnUserClickListener {

    ApiService dataManager;

    Retrofit apiService;

    /**
     * Handed to BlockedUsersAdapter in onCreate, so it must be injected before the adapter is
     * built.
     */
    RequestManager imageLoader;

    private Unbinder unbinder;
    private BlockedUsersPresenter presenter;
    private BlockedUsersAdapter adapter;

    /**
     * These view fields are assigned when BlockedUsersFragment_ViewBinding binds the layout and
     * are reset to null by unbind(). They can be used only between onCreateView and onDestroyView.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    AppCompatTextView title;
    /**
     * Filled from the blockedAccounts string resource during view binding, then copied into title
     * by setupViews.
     */
    String titleText;

    /**
     * Uses the bound views and the adapter and presenter from onCreate, so it runs only after both
     * onCreateView and onCreate.
     */
    private void setupViews() {
        title.setText(titleText);
        // Tells RecyclerView that item changes do not change its own size, so it can skip relayout
        // of the list container on updates.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // Started last, after the adapter is attached, so showUsers fills an adapter that is
        // already on screen.
        presenter.loadBlockedUsers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocked_users, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onUserClick(BlockedUser blockedUser) {
        // Builds the profile screen from the blocked user's id and username, and hands it to the
        // listener inherited from CallbackFragment.
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(blockedUser.getId(), blockedUser.getUsername()));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showUsers(List<BlockedUser> users) {
        // Replaces the adapter's items with the list from a successful response.
        adapter.setItems(users);
    }

    @Override
    public void showError(String message) {
        // Ignores the message argument and always shows the generic onError string.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    public void back() {
        // Throws NullPointerException when getActivity() returns null.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new BlockedUsersPresenter(dataManager, this);
        adapter = new BlockedUsersAdapter(imageLoader);
        // Registers this fragment to receive item clicks through onUserClick.
        adapter.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending load before unbind() nulls the views, so a late response does not
        // reach progressBar or the adapter's view.
        presenter.detach();
        unbinder.unbind();
    }

    public void onToolbarClick() {
        // Guards calls made while no view is bound, because unbind() sets recycler to null.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }
}
