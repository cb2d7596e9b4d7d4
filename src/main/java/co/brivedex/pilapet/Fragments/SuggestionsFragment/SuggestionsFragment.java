/*
 * Shows a list of suggested users with follow controls. onCreate injects dependencies and builds
 * the adapter once per fragment instance, and onCreateView inflates and binds the views.
 * onViewCreated registers with EventBus, creates a SuggestionsPresenter and calls initViews, which
 * sets up the list and starts loading. The presenter reports back through the SuggestionsView
 * methods, row buttons report through the FollowActionListener methods, and follow-status events
 * update single rows. onDestroyView undoes this setup: it disposes the presenter, unregisters and
 * unbinds.
 */
package co.brivedex.pilapet.Fragments.SuggestionsFragment;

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

public class SuggestionsFragment extends CallbackFragment implements SuggestionsView, ShowFollowFollowingsAdapter.FollowActionListener {

    /**
     * Filled by injection in onCreate and handed to each new presenter. It is package-private so
     * that SuggestionsFragmentInjector can assign it.
     */
    ApiService dataManager;

    RequestManager requestManager;

    Retrofit retrofit;

    /**
     * recycler, progressBar and title are set by ButterKnife.bind in onCreateView and set to null
     * by unbind() in onDestroyView. They are usable only between those two calls.
     */
    RecyclerView recycler;

    ProgressBar progressBar;

    AppCompatTextView title;

    private Unbinder unbinder;

    private ShowFollowFollowingsAdapter adapter;
    private SuggestionsPresenter presenter;

    /**
     * Set from the R.string.suggestions resource by SuggestionsFragment_ViewBinding when the views
     * are bound.
     */
    String titleText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_show_followings, container, false);
        // Binding must happen here, before onViewCreated, because initViews reads title, recycler
        // and titleText.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the EventBus call in onDestroyView(). The @Subscribe methods below depend on it.
        EventBus.getDefault().register(this);
        // A new presenter is built for each view, since onDestroyView disposed the previous one.
        presenter = new SuggestionsPresenter(dataManager, this);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // requestManager must already be injected by the line above. The adapter is created once
        // per fragment, so it outlives any single view and is reattached by each initViews.
        adapter = new ShowFollowFollowingsAdapter(requestManager);
        // Follow, unfollow, request, accept and reject taps in a row come back to the on...Click
        // methods of this fragment.
        adapter.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        title.setText(titleText);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        // With no item animator, the row changes made by updateFollowStatus are redrawn without
        // animation.
        recycler.setItemAnimator(null);
        // Shows progress and starts the request. The list arrives later through showFollowings.
        presenter.loadSuggestions();

    }

    public void onToolbarClick() {
        // recycler is null before binding and after unbind(), and in that case the call does
        // nothing.
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }

    public void Back() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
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
    public void showError(String error) {
        // The passed error text is not shown; the user always sees the generic R.string.onError
        // message.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showFollowings(List<UserSummaryModel> users) {
        adapter.setItems(users);
    }

    @Override
    public void onFollowClick(int user_id, int position, int m_position, ProgressBar progressBar, AppCompatButton btnFollow) {
        // All five row actions make this same presenter.load call with the same arguments. user_id
        // is not passed on, so only the two positions and the row's progress bar and button reach
        // the presenter.
        presenter.load(position, m_position, progressBar, btnFollow);
    }

    @Override
    public void onUnfollowClick(int user_id, int position, int m_position, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(position, m_position, progressBar, btnFollow);
    }

    @Override
    public void onRequestClick(int user_id, int position, int m_position, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(position, m_position, progressBar, btnFollow);
    }

    @Override
    public void onAcceptClick(int user_id, int position, int m_position, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(position, m_position, progressBar, btnFollow);
    }

    @Override
    public void onRejectClick(int user_id, int position, int m_position, ProgressBar progressBar, AppCompatButton btnFollow) {
        presenter.load(position, m_position, progressBar, btnFollow);
    }

    @Override
    public void showResultDialog(int i, int userId, String username) {
        // Hands a new profile fragment for userId and username to the listener inherited from
        // CallbackFragment. The parameter i is not used.
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(userId, username));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These three steps undo onViewCreated and the bind in onCreateView. unbind() throws
        // IllegalStateException if it runs a second time on the same binding.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Follow-status events raised anywhere in the app update the row of the matching user. A
     * follow sets status 2, a request sets 1, and each of the three undo events sets 0. Delivery
     * is on the main thread because the adapter is touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Followed(FollowedEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPublic(UnFollowedPublicEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFollowedPrivate(UnFollowedPrivateEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRequested(UnRequestedEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Requested(RequestedEvent event) {
        adapter.updateFollowStatus(event.getUserId(), 1);
    }

}
