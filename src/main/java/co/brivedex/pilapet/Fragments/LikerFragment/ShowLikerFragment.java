/*
 * Fragment version of the likers screen, for the post whose id is in the "postID" argument.
 * onCreate injects and builds the adapter. onViewCreated registers with EventBus, builds the
 * presenter and starts the load. onDestroyView disposes the presenter, unregisters and unbinds.
 * The adapter lives from onCreate, while the presenter and views are rebuilt with each view, so a
 * returning view reuses the adapter and fetches again. Follow clicks go to the presenter's load,
 * and opening a profile hands a new fragment to the listener.
 */
package co.brivedex.pilapet.Fragments.LikerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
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
 * Fragment form of ShowLikerActivity. Views are bound in onCreateView and released in onDestroyView().
 */
public class ShowLikerFragment extends CallbackFragment implements LikerView, ShowFollowFollowingsAdapter.FollowActionListener {

    private Unbinder unbinder;
    /**
     * The component's inject call in onCreate fills repository, retrofit and requestManager. They
     * are package-private so ShowLikerFragmentInjector can write them.
     */
    ApiService repository;
    Retrofit retrofit;
    RequestManager requestManager;
    /**
     * recycler and progressBar are non-null only between the bind in onCreateView and the unbind
     * in onDestroyView.
     */
    RecyclerView recycler;
    ProgressBar progressBar;
    private LikerPresenter presenter;
    private ShowFollowFollowingsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_show_followings, container, false);
        // The Unbinder is kept for the unbind call in onDestroyView().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The "postID" key must match the one read in onViewCreated.
     */
    public static ShowLikerFragment newInstance(int postId) {
        ShowLikerFragment fragment = new ShowLikerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("postID", postId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before the adapter below and the presenter built in onViewCreated,
        // which take requestManager and repository.
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // setupRecycler, run from onViewCreated, uses the adapter built here.
        adapter = new ShowFollowFollowingsAdapter(requestManager);
        // The adapter reports follow-button clicks back to this fragment through
        // FollowActionListener.
        adapter.setListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the EventBus call in onDestroyView(). The @Subscribe handlers below depend on it.
        EventBus.getDefault().register(this);
        // getArguments() is null when the fragment was built without newInstance, and then this
        // line throws NullPointerException. A missing key gives post id 0.
        int postId = getArguments().getInt("postID");
        // A fresh presenter is built for each view, because onDestroyView disposed the previous
        // one.
        presenter = new LikerPresenter(repository, this, postId);
        setupRecycler();
    }


    private void setupRecycler() {
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout on updates.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(null);

        // Runs on every view creation, so returning to this fragment fetches the likers again into
        // the existing adapter.
        presenter.loadLikers();

    }

    /**
     * The user id in each event picks the adapter row. RequestedEvent sets 1, FollowedEvent sets
     * 2, and UnRequestedEvent and both unfollow events set 0. Delivery on the main thread keeps
     * adapter changes on the UI thread.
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
        // Shows the fixed onError string instead of text. getActivity() supplies the context, so
        // this relies on the fragment still being attached.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void showMessage(String text) {
        ToastUtils.show(getActivity(), text, false);
    }

    @Override
    public void showProgress() {
        // progressBar is a bound view, so this method and hideProgress need the view to exist.
        // onDestroyView disposes the presenter before unbind clears the field.
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * FragmentBackClickListener calls this when the back view is clicked. It passes the click to
     * the host activity's back handling.
     */
    public void Back() {
        // Throws NullPointerException if getActivity() returns null.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void onFollowClick(int pos, int userId, int isPrivate, ProgressBar progressBar, AppCompatButton btnRequest) {
        // Every follow-action callback makes the same presenter.load call with the user id, the
        // privacy flag, and the row's progress bar and button.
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
        // The fragment does not navigate itself. It builds a profile fragment and passes it to the
        // listener inherited from CallbackFragment, which decides where it goes.
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(userId, userName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed and EventBus unregistered while the views are still bound, and
        // only then does unbind null recycler and progressBar. The unregister pairs with the
        // register in onViewCreated, so a recreated view can register again without a duplicate
        // registration.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
