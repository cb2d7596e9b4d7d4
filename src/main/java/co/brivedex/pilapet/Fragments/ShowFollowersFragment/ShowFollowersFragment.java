/*
 * Shows the followers of one user in a list, as a fragment inside a host activity. The work is
 * split across the lifecycle. onCreate injects dependencies and builds the adapter once, and
 * onCreateView inflates and binds the layout. onViewCreated registers for EventBus, creates a
 * presenter for the user id in the arguments and starts the load, and onDestroyView undoes those
 * steps. The presenter reports through ShowFollowersView, row buttons return through the adapter
 * listener to the presenter, and EventBus events update one row's follow status; opening a profile
 * goes to the host through the CallbackFragment listener.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.ShowFollowFollowingsAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.UserSummaryModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.UnRequestedEvent;
import co.brivedex.pilapet.events.RequestedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.FollowedEvent;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class ShowFollowersFragment extends CallbackFragment implements ShowFollowersView,
        ShowFollowFollowingsAdapter.FollowActionListener {

    /**
     * Package-private so ShowFollowersFragment_ViewBinding can set them; they are null outside the
     * span between onCreateView and onDestroyView.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    AppCompatTextView title;
    String titleText;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the view
     * fields.
     */
    private Unbinder unbinder;
    private ShowFollowersPresenter presenter;
    private ShowFollowFollowingsAdapter adapter;
    ApiService repository;
    RequestManager glideManager;
    Retrofit retrofit;

    /**
     * The id is stored in arguments under "userID", the key onViewCreated reads, so it survives
     * fragment recreation.
     */
    public static ShowFollowersFragment newInstance(int userId) {
        ShowFollowersFragment fragment = new ShowFollowersFragment();
        Bundle args = new Bundle();
        args.putInt("userID", userId);

        fragment.setArguments(args);
        return fragment;
    }

    public void Back() {
        // requireNonNull throws when the fragment is not attached to an activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_show_followings, container, false);
        // Binding also fills titleText, so initViews, which runs later from onViewCreated, finds
        // it already set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initViews() {
        title.setText(titleText);
        recycler.setHasFixedSize(true);
        // The list is set up again for each new view and reuses the adapter created in onCreate.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(null);

        presenter.loadFollowers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        // Adapter status codes here are 2 after a follow, 1 after a follow request, and 0 after an
        // unfollow or a withdrawn request. MAIN delivery keeps adapter updates on the main thread.
        adapter.updateFollowStatus(event.getUserId(), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Requested(RequestedEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPrivate(UnFollowedPrivateEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPublic(UnFollowedPublicEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRequested(UnRequestedEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 0);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFollowClick(int action, int followedUserId, int getFollowingUserID, ProgressBar progressBar, AppCompatButton btnFollow) {
        // All five row actions make this same presenter.load call, passing the two ids and the
        // row's own progress bar and button.
        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);
    }

    @Override
    public void showResultDialog(int userType, int getFollowingUserID, String gender) {

        // Hands a profile fragment for the tapped user to the host through the CallbackFragment
        // listener, instead of starting a screen itself.
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(getFollowingUserID, gender));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens per view and matches the unregister in onDestroyView, so events
        // arrive only while rows exist to update.
        EventBus.getDefault().register(this);
        // getArguments is null if the fragment was created without newInstance, which makes this
        // line throw; a missing key yields 0.
        int userId = getArguments().getInt("userID");
        presenter = new ShowFollowersPresenter(repository, this, userId);
        initViews();
    }

    @Override
    public void showMessage(String message) {

        ToastUtils.show(getActivity(), message, false);

    }

    @Override
    public void showFollowers(List<UserSummaryModel> models) {

        adapter.setItems(models);
    }

    @Override
    public void onUnfollowClick(int action, int followedUserId, int getFollowingUserID, ProgressBar progressBar, AppCompatButton btnFollow) {

        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);

    }

    @Override
    public void showError(String message) {

        // Shows the generic R.string.onError text rather than the failure's own message.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showLoading() {

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestClick(int action, int followedUserId, int getFollowingUserID, ProgressBar progressBar, AppCompatButton btnFollow) {

        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);

    }

    @Override
    public void onCreate(Bundle onSaveInstanceState) {

        super.onCreate(onSaveInstanceState);

        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);

        adapter = new ShowFollowFollowingsAdapter(glideManager);
        adapter.setListener(this);
    }

    @Override
    public void onAcceptClick(int action, int followedUserId, int getFollowingUserID, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);

    }

    @Override
    public void onRejectClick(int action, int followedUserId, int getFollowingUserID, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed before unbind nulls progressBar, because it holds the load
        // subscription whose callbacks call hideLoading on that view.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public void onToolbarClick() {
        // recycler is null after onDestroyView, so a late toolbar tap does nothing.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

}
