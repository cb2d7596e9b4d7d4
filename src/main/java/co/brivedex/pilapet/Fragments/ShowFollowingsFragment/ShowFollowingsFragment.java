/*
 * Shows the users that one user follows as a CallbackFragment, sharing FollowingsPresenter,
 * FollowingsObserver and the follow-state handling with ShowFollowingsActivity. Each view gets its
 * own EventBus registration and presenter, and both are torn down together in onDestroyView, so
 * event delivery stops with the view. Opening a profile hands a new fragment to the host listener
 * instead of starting an activity.
 */
package co.brivedex.pilapet.Fragments.ShowFollowingsFragment;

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

/**
 * Fragment form of the followings list. The adapter is built in onCreate(Bundle) and the presenter in
 * onViewCreated; views are bound in onCreateView and released through unbinder.
 */
public class ShowFollowingsFragment extends CallbackFragment implements FollowingsView, ShowFollowFollowingsAdapter.FollowActionListener {
    /**
     * repository and glide must be set by the component inject in onCreate, because the adapter,
     * and later the presenter, are built from them.
     */
    ApiService repository;
    Retrofit retrofit;
    RequestManager glide;

    /**
     * Set by ShowFollowingsFragment_ViewBinding when onCreateView binds and set back to null when
     * onDestroyView unbinds, so they are non-null only while a view exists.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    AppCompatTextView title;

    private Unbinder unbinder;
    private FollowingsPresenter presenter;
    private ShowFollowFollowingsAdapter adapter;

    String titleText;

    /**
     * Puts the user id in the arguments under "userID", the key that onViewCreated reads back
     * through getArguments().
     */
    public static ShowFollowingsFragment newInstance(int userId) {
        ShowFollowingsFragment showFollowingsFragment = new ShowFollowingsFragment();

        Bundle args = new Bundle();
        args.putInt("userID", userId);
        showFollowingsFragment.setArguments(args);

        return showFollowingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_show_followings, container, false);
        // The unbinder is kept so onDestroyView() can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if a subscriber registers twice, so this call must stay paired with the
        // unregister in onDestroyView; a recreated view then registers again without error.
        EventBus.getDefault().register(this);
        // getArguments() is null unless arguments were set, as newInstance does; without them this
        // throws NullPointerException. A missing "userID" key makes getInt return 0.
        int userId = getArguments().getInt("userID");
        // A fresh presenter for each view, because onDestroyView disposes the previous one.
        presenter = new FollowingsPresenter(repository, this, userId);
        // Depends on binding having filled the views, on onCreate(Bundle) having already built adapter
        // and on the presenter built just above.
        setupViews();
    }

    /**
     * Runs once per view, so a recreated view reattaches the same adapter built in onCreate and
     * starts a new load.
     */
    private void setupViews() {

        title.setText(titleText);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(null);

        presenter.loadFollowings();
    }

    /**
     * Each follow-state handler passes the event's user id and a code set by event type to
     * adapter.updateFollowState: 1 for RequestedEvent, 2 for FollowedEvent and 0 for the three
     * un-events. For example, an UnRequestedEvent for user 7 gives updateFollowState(7, 0). They
     * are delivered only while registered.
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
     * The five row actions (follow, unfollow, request, accept and reject) all make the same
     * presenter.load call with the row's user id, state, progress bar and button.
     */
    @Override
    public void onFollowClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);

    }

    /**
     * Builds a customer-profile fragment for the tapped user with FragmentFactory and passes it to
     * the inherited listener through onFragmentReady.
     */
    @Override
    public void showResultDialog(int pos, int userID, String userName) {
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(userID, userName));
    }


    /**
     * Wired to the back view. Throws NullPointerException if getActivity() returns null at click time.
     */
    public void Back() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    /**
     * recycler is null after unbinder.unbind in onDestroyView(), so a late click does nothing.
     */
    public void onToolbarClick() {
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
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
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestClick(int pos, int userID, int state, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(userID, state, progressBar, btnFollow);

    }

    /**
     * Runs once per fragment instance and before onCreateView, so the injected fields and the
     * adapter outlive any single view, while the presenter does not.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);

        // Built before any view exists, because setupViews uses it.
        adapter = new ShowFollowFollowingsAdapter(glide);
        // Row actions from the adapter come back to this fragment's FollowActionListener methods.
        adapter.setListener(this);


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
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Undoes onViewCreated in order: it disposes the presenter, unregisters from the EventBus,
     * then unbinds, which nulls recycler, progressBar and title and detaches the back and toolbar
     * listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();

        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


}
