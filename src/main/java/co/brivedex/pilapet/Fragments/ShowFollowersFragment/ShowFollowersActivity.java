/*
 * Shows the followers of one user in a list, as a standalone screen. onCreate injects
 * dependencies, builds the presenter for the user id from the intent and builds the adapter, then
 * inflates and binds the layout; initViews sets up the list and starts the load. The presenter
 * reports back through the ShowFollowersView methods, and row buttons come back through the
 * adapter's listener and go on to the presenter. EventBus events from elsewhere in the app update
 * a single row's follow status, and both the EventBus registration and the presenter end in
 * onDestroy.
 */
package co.brivedex.pilapet.Fragments.ShowFollowersFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.ShowFollowFollowingsAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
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

public class ShowFollowersActivity extends BaseActivity implements ShowFollowersView,
        ShowFollowFollowingsAdapter.FollowActionListener {

    /**
     * These views and titleText are package-private so ShowFollowersActivity_ViewBinding can
     * assign them, and they stay null until ButterKnife.bind runs.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    AppCompatTextView title;
    private ShowFollowersPresenter presenter;
    String titleText;
    private ShowFollowFollowingsAdapter adapter;
    ApiService repository;
    RequestManager glideManager;
    Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        EventBus.getDefault().register(this);

        // requireNonNull throws if the intent carries no extras, and when the extras lack
        // "userID", getInt yields 0.
        int userId = Objects.requireNonNull(getIntent().getExtras()).getInt("userID");
        presenter = new ShowFollowersPresenter(repository, this, userId);

        adapter = new ShowFollowFollowingsAdapter(glideManager);
        adapter.setListener(this);

        // The layout must be set before ButterKnife.bind, which looks up the views and the title
        // text that initViews then uses.
        setContentView(R.layout.fragment_show_followings);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        title.setText(titleText);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // With no item animator, status changes from updateFollowStatus redraw rows in place
        // instead of cross-fading.
        recycler.setItemAnimator(null);

        presenter.loadFollowers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        // Adapter status codes on this screen are 2 after a follow, 1 after a follow request, and
        // 0 after an unfollow or a withdrawn request. ThreadMode.MAIN delivers these events on the
        // main thread, where adapter changes belong.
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
        // Every row action on this screen makes this same presenter.load call, passing the two
        // user ids and the row's own progress bar and button.
        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);
    }

    @Override
    public void showResultDialog(int userType, int getFollowingUserID, String gender) {

        // Opens the tapped user's profile screen using the id and gender from the row.
        ActivityNavigator.openCustomerProfile(this, getFollowingUserID, gender);
    }

    @Override
    public void showMessage(String message) {

        ToastUtils.show(this, message, false);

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
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showLoading() {

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestClick(int action, int followedUserId, int getFollowingUserID, ProgressBar progressBar, AppCompatButton btnFollow) {

        presenter.load(followedUserId, getFollowingUserID, progressBar, btnFollow);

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
    protected void onDestroy() {
        super.onDestroy();
        // The presenter holds the subscriptions that ShowFollowersSubscriber added in onSubscribe,
        // so it is disposed along with the activity; the unregister call matches the register call
        // in onCreate.
        presenter.dispose();
        EventBus.getDefault().unregister(this);

    }

    public void onToolbarClick() {
        // The null check covers the time after the view binding is cleared, when recycler is null.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }
}
