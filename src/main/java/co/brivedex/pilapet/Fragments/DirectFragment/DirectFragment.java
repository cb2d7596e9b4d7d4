/*
 * Shows a paged, pull-to-refresh list of chats and opens a single chat when one is tapped.
 * Dependencies are injected in onCreate, views are bound in onCreateView, and onViewCreated builds
 * the DirectPresenter and asks for the first page. The presenter calls back through DirectView:
 * showLoading, then showChats or showMessage, and hideLoading. DirectScrollListener asks the
 * presenter for later pages as the list scrolls. Page 1 replaces the adapter's items and later
 * pages are appended, chosen by the scroll listener's current page.
 */
package co.brivedex.pilapet.Fragments.DirectFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.ChatsAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.chat.Chat;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class DirectFragment extends Fragment implements ChatsAdapter.OnChatClickListener, DirectView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page number of the first request; both the initial load and a refresh ask for it and reset
     * the scroll listener to it.
     */
    private final int startPage = 1;
    Retrofit retrofit;
    ApiService chatApi;
    com.bumptech.glide.RequestManager requestManager;
    String titleText;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recycler;
    ProgressBar progressBar;
    AppBarLayout appBarLayout;
    AppCompatTextView title;
    private Unbinder unbinder;
    private ChatsAdapter adapter;
    private EndlessScrollListener scrollListener;
    DirectPresenter presenter;
    /**
     * True while a swipe-to-refresh request runs, so showLoading leaves the swipe spinner alone
     * instead of showing the progress bar; hideLoading clears it.
     */
    private boolean refreshing = false;

    public DirectFragment() {
    }

    /**
     * Runs from onViewCreated once the presenter exists. setCurrentPage may follow requestPage
     * because the response is observed on the main thread and so reaches showChats only after this
     * method returns.
     */
    private void setupViews() {
        title.setText(titleText);
        swipeRefresh.setOnRefreshListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        scrollListener = new DirectScrollListener(this);
        recycler.addOnScrollListener(scrollListener);
        recycler.setAdapter(adapter);

        // load first page
        presenter.requestPage(startPage);

        scrollListener.setCurrentPage(startPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_chats, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void hideLoading() {
        // Ends both kinds of loading indicator and turns pull-to-refresh back on, which
        // showLoading turned off for non-refresh loads.
        refreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void onChatClick(int position, Chat chat) {
        // Chats without a user are ignored; otherwise the user's id, username and avatar go to the
        // single-chat screen.
        if (chat.getUser()!=null){
            ActivityNavigator.openSingleChat(getActivity(),
                    chat.getUser().getId(),
                    chat.getUser().getUsername(),
                    chat.getUser().getAvatar());
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, after inject(this) in onCreate has set chatApi, and before setupViews sends
        // the first request through it.
        presenter = new DirectPresenter(chatApi, this);
        setupViews();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(),message,false);
    }

    @Override
    public void showChats(List<Chat> chatList) {
        // Example: after a refresh the current page is 1, so the list is replaced; once the scroll
        // listener has moved to page 2, that response is appended.
        if (scrollListener.getCurrentPage() == startPage) {
            adapter.setItems(chatList);
        } else {
            adapter.appendItems(chatList);
        }
        // Marks the load finished so the scroll listener may ask for the next page.
        scrollListener.setLoaded(true);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the swipe spinner already shows, so only other loads show the
        // progress bar and lock pull-to-refresh until hideLoading.
        if (!refreshing) {
            progressBar.setVisibility(View.VISIBLE);
            swipeRefresh.setEnabled(false);
        }
    }

    /**
     * Casts the host to MainActivity; requireNonNull throws if the fragment has no activity.
     */
    void backPress()
    {
        ((MainActivity) Objects.requireNonNull(getActivity())).goToFirstPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // The adapter takes requestManager and the presenter, built in onViewCreated, takes
        // chatApi, so both are built only after inject(this).
        adapter = new ChatsAdapter(requestManager);
        adapter.setListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean hidden) {
        // When the hint is true, MainActivity.enablePaging is called before the base class records
        // the hint.
        if (hidden) ((MainActivity) Objects.requireNonNull(getActivity())).enablePaging();
        super.setUserVisibleHint(hidden);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are disposed before unbinding, so no late response reaches the view fields
        // that unbind sets to null.
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Set first because the presenter may call showLoading during requestPage, and that call
        // must see the refresh.
        refreshing = true;
        presenter.requestPage(startPage);
        scrollListener.setCurrentPage(startPage);
        // No further page is asked for until the first one has replaced the list.
        scrollListener.setLoaded(false);
    }

    public void onToolbarClick() {
        appBarLayout.setExpanded(true, true);
        // recycler is null once the views have been unbound.
        if (recycler != null) recycler.scrollToPosition(0);
    }

    /**
     * Opens the username search screen, the same screen search opens.
     */
    void plus() {
        ActivityNavigator.openSearchUsername(getActivity());
    }

    public void search() {
        ActivityNavigator.openSearchUsername(getActivity());
    }

}
