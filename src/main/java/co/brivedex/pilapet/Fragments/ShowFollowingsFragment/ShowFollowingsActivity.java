/*
 * Shows, as its own screen, the users followed by the user whose id is in the intent's "userID"
 * extra. onCreate injects dependencies, registers with the EventBus, builds the presenter and
 * adapter, binds the views and calls setupViews, which starts the load. FollowingsObserver then
 * drives the FollowingsView methods here. Follow-state events update matching rows through the
 * adapter, and every row action goes to the presenter's load. onDestroy disposes the presenter and
 * unregisters from the bus.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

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
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.RequestedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.UnRequestedEvent;
import co.brivedex.pilapet.events.FollowedEvent;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class ShowFollowingsActivity extends BaseActivity implements FollowingsView, ShowFollowFollowingsAdapter.FollowActionListener {
    /**
     * repository and glide must already be set by the component inject call in onCreate, because
     * the presenter and adapter are built from them right after it.
     */
    ApiService repository;
    Retrofit retrofit;
    RequestManager glide;


    /**
     * Set by ShowFollowingsActivity_ViewBinding during ButterKnife.bind and set back to null by
     * its unbind.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    AppCompatTextView title;


    private FollowingsPresenter presenter;
    private ShowFollowFollowingsAdapter adapter;

    /**
     * Filled from the Following string resource by the view binding, so it stays unset until
     * ButterKnife.bind runs.
     */
    String titleText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);

        EventBus.getDefault().register(this);


        // requireNonNull throws if the intent carries no extras. If the extras lack "userID",
        // getInt returns 0.
        int userId = Objects.requireNonNull(getIntent().getExtras()).getInt("userID");

        // Can be built before binding because the presenter first calls the view (showProgress)
        // only when setupViews calls loadFollowings.
        presenter = new FollowingsPresenter(repository, this, userId);
        adapter = new ShowFollowFollowingsAdapter(glide);
        adapter.setListener(this);

        setContentView(R.layout.fragment_show_followings);
        // Must follow setContentView, since the binding requires the recycler, progressBar, title,
        // toolbar and back views to exist and throws if any is missing.
        ButterKnife.bind(this);

        setupViews();
    }

    private void setupViews() {

        title.setText(titleText);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(null);

        presenter.loadFollowings();
    }

    /**
     * Each follow-state handler calls adapter.updateFollowState with the event's user id and a
     * code chosen by event type: 1 for RequestedEvent, 2 for FollowedEvent and 0 for the three
     * un-events. For example, an UnFollowedPrivateEvent for user 42 calls updateFollowState(42,
     * 0). ThreadMode.MAIN delivers them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Requested(RequestedEvent event) {
        adapter.updateFollowState(event.getUserId(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        adapter.updateFollowState(event.getUserId(), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRequested(UnRequestedEvent event) {
        adapter.updateFollowState(event.getUserId(), 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPublic(UnFollowedPublicEvent event) {
        adapter.updateFollowState(event.getUserId(), 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPrivate(UnFollowedPrivateEvent event) {
        adapter.updateFollowState(event.getUserId(), 0);

    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * onFollowClick, onUnfollowClick, onRequestClick, onAcceptClick and onRejectClick all make the
     * same presenter.load call with the row's user id, state, progress bar and button.
     */
    @Override
    public void onFollowClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);

    }

    @Override
    public void showResultDialog(int pos, int userID, String userName) {
        ActivityNavigator.openCustomerProfile(this, userID, userName);
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }


    @Override
    public void showFollowings(List<UserSummaryModel> list) {
        adapter.setItems(list);
    }

    @Override
    public void onUnfollowClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);

    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);

    }

    @Override
    public void onAcceptClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);

    }

    @Override
    public void onRejectClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * recycler is null before binding and after unbind; in either case the click does nothing.
     */
    public void onToolbarClick() {
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();

        EventBus.getDefault().unregister(this);
    }


}
