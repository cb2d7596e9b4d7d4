/*
 * Shows the user's conversation list with pull-to-refresh and endless paging. Chats builds a
 * ChatsPresenter from the injected ApiService and serves as its ChatsView. Page numbers reach the
 * presenter from the first load, from onRefresh and from ChatsScrollListener, and results return
 * through showChats. There, the scroll listener's current page decides whether a result replaces
 * the list or is appended to it. The refreshing flag is shared by onRefresh, showLoading and
 * hideLoading, so a pull-to-refresh shows only the swipe spinner.
 */
package co.brivedex.pilapet.Activities.Chats;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.ChatsAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.chat.Chat;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import retrofit2.Retrofit;

public class Chats extends BaseActivity implements ChatsAdapter.OnChatClickListener, ChatsView, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefresh;
    RecyclerView recycler;
    ProgressBar progressBar;
    AppBarLayout appBarLayout;
    AppCompatTextView title;
    /**
     * Filled from a string resource by the view binding and put on screen by initViews.
     */
    String titleText;

    ApiService dataManager;
    RequestManager requestManager;
    Retrofit retrofit;
    private ChatsAdapter adapter;
    ChatsPresenter presenter;
    private EndlessScrollListener scrollListener;
    /**
     * Page number used for the first load and for refresh; a result that arrives while the scroll
     * listener is on this page replaces the list.
     */
    private final int firstPage = 1;
    /**
     * True only between onRefresh and the next hideLoading, and keeps the centre progress bar
     * hidden while the swipe spinner shows.
     */
    private boolean refreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App app = (App) getApplication();
        // Injection must come first: the presenter takes dataManager and the adapter takes
        // requestManager.
        app.getComponent().inject(this);

        presenter = new ChatsPresenter(dataManager, this);

        adapter = new ChatsAdapter(requestManager);
        adapter.setListener(this);
        setContentView(R.layout.activity_chats);
        // Views exist only after setContentView and binding, and initViews needs them, so this
        // order must stay.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing the presenter's subscriptions stops network results from reaching this
        // activity after it is destroyed.
        presenter.dispose();
    }

    @Override
    public void showLoading() {
        if (!refreshing) {
            progressBar.setVisibility(View.VISIBLE);
            // Pull-to-refresh is switched off during a normal load so a refresh can't start on top
            // of it.
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        refreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.INVISIBLE);
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // The response is delivered on a later main-thread pass, so the page reset below runs
        // first; showChats then sees page 1 and replaces the list.
        presenter.requestPage(firstPage);
        scrollListener.resetPage(firstPage);
    }

    @Override
    public void showChats(List<Chat> chats) {
        if (scrollListener.getCurrentPage() == firstPage) {
            adapter.setItems(chats);
        } else {
            adapter.appendItems(chats);
        }
        // Reports the page as loaded to the scroll listener.
        scrollListener.setLoaded(true);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(this, message, false);
    }

    @Override
    public void onChatClick(int position, Chat chat) {
        // Chats with no user are ignored; otherwise the single-chat screen opens with that user's
        // id, name and avatar.
        if (chat.getUser() != null) {
            ActivityNavigator.openSingleChat(this,
                    chat.getUser().getId(),
                    chat.getUser().getName(),
                    chat.getUser().getAvatar());
        }
    }

    public void search() {
        ActivityNavigator.openSearchUsername(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onToolbarClick() {
        // A toolbar tap expands the app bar and jumps to the first chat.
        appBarLayout.setExpanded(true, true);
        if (recycler != null) recycler.scrollToPosition(0);
    }

    private void initViews() {
        title.setText(titleText);
        swipeRefresh.setOnRefreshListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        scrollListener = new ChatsScrollListener(this);
        recycler.addOnScrollListener(scrollListener);
        recycler.setAdapter(adapter);
        // The first load starts only after the adapter and scroll listener are attached, because
        // showChats reads scrollListener.
        presenter.requestPage(firstPage);
        scrollListener.resetPage(firstPage);
    }
}
