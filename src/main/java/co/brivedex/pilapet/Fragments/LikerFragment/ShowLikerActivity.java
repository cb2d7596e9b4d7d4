/*
 * Activity screen that lists the users who liked the post named by the "postID" intent extra.
 * onCreate injects dependencies, registers with EventBus, builds the presenter and adapter, binds
 * views and starts the load. LikerSubscriber then reports back through the LikerView methods here.
 * Follow events from the bus update single rows through the adapter. Each follow-button callback
 * from the adapter goes to the presenter's load. onDestroy disposes the presenter and unregisters
 * from the bus.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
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
import co.brivedex.pilapet.events.FollowedEvent;
import co.brivedex.pilapet.events.RequestedEvent;
import co.brivedex.pilapet.events.UnFollowedPrivateEvent;
import co.brivedex.pilapet.events.UnFollowedPublicEvent;
import co.brivedex.pilapet.events.UnRequestedEvent;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class ShowLikerActivity extends BaseActivity implements LikerView, ShowFollowFollowingsAdapter.FollowActionListener {


    /**
     * The application component's inject call in onCreate sets repository, retrofit and
     * requestManager. They are package-private so ShowLikerActivityInjector can assign them.
     */
    ApiService repository;
    Retrofit retrofit;
    RequestManager requestManager;
    /**
     * ShowLikerActivity_ViewBinding assigns recycler and progressBar during ButterKnife.bind. They
     * are null before that.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    private LikerPresenter presenter;
    private ShowFollowFollowingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the lines below that read repository and requestManager for
        // the presenter and the adapter.
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Paired with the unregister in onDestroy. The @Subscribe methods receive nothing without
        // this registration.
        EventBus.getDefault().register(this);
        // requireNonNull throws NullPointerException when the intent has no extras. If extras
        // exist but lack "postID", getInt returns 0 and post 0 is requested.
        int postId = Objects.requireNonNull(getIntent().getExtras()).getInt("postID");
        presenter = new LikerPresenter(repository, this, postId);
        adapter = new ShowFollowFollowingsAdapter(requestManager);
        adapter.setListener(this);
        // The layout has to be set before ButterKnife.bind looks up recycler, progressBar and the
        // back view in it. setupRecycler has to follow bind because it dereferences those fields.
        setContentView(R.layout.fragment_show_followings);
        ButterKnife.bind(this);
        setupRecycler();
    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // With no item animator, rows changed by updateFollowState redraw without change
        // animations.
        recycler.setItemAnimator(null);

        // The load starts only after the adapter is attached and progressBar is bound, because
        // loadLikers calls showProgress at once.
        presenter.loadLikers();

    }

    /**
     * Each follow event carries a user id that selects the adapter row to update. RequestedEvent
     * sets 1, FollowedEvent sets 2, and UnRequestedEvent and both unfollow events set 0.
     * ThreadMode.MAIN delivers them on the UI thread, where adapter changes belong.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Requested(RequestedEvent event) {
        adapter.updateFollowState(event.getUserId(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRequested(UnRequestedEvent event) {
        adapter.updateFollowState(event.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        adapter.updateFollowState(event.getUserId(), 2);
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
    public void showLikers(List<UserSummaryModel> likers) {
        adapter.setItems(likers);
    }

    @Override
    public void showError(String text) {
        // The incoming text is not shown. The toast always uses the R.string.onError resource.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showMessage(String text) {
        ToastUtils.show(this, text, false);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // BackClickListener also reaches this method from the back view.
        super.onBackPressed();
    }

    /**
     * Every follow-action callback makes the same presenter.load call, whichever button was
     * clicked. The call passes the user id, the privacy flag, and the row's progress bar and
     * button. load comes from FeedLoader.
     */
    @Override
    public void onFollowClick(int pos, int userId, int isPrivate, ProgressBar progressBar, AppCompatButton btnRequest) {
        presenter.load(userId, isPrivate, progressBar, btnRequest);
    }

    @Override
    public void onUnfollowClick(int pos, int userId, int isPrivate, ProgressBar progressBar, AppCompatButton btnRequest) {
        presenter.load(userId, isPrivate, progressBar, btnRequest);
    }

    @Override
    public void onRequestClick(int pos, int userId, int isPrivate, ProgressBar progressBar, AppCompatButton btnRequest) {
        presenter.load(userId, isPrivate, progressBar, btnRequest);
    }

    @Override
    public void onAcceptClick(int pos, int userId, int isPrivate, ProgressBar progressBar, AppCompatButton btnRequest) {
        presenter.load(userId, isPrivate, progressBar, btnRequest);
    }

    @Override
    public void onRejectClick(int pos, int userId, int isPrivate, ProgressBar progressBar, AppCompatButton btnRequest) {
        presenter.load(userId, isPrivate, progressBar, btnRequest);
    }

    @Override
    public void showResultDialog(int code, int userId, String userName) {
        // Opens the given user's profile through ActivityNavigator, starting from this activity.
        ActivityNavigator.openCustomerProfile(ShowLikerActivity.this, userId, userName);
    }

    @Override
    protected void onDestroy() {
        // Disposing lets the presenter release the subscriptions that LikerSubscriber added to its
        // disposables. The unregister matches the register in onCreate, so the bus holds no
        // reference to the destroyed activity.
        super.onDestroy();
        presenter.dispose();
        EventBus.getDefault().unregister(this);
    }
}
