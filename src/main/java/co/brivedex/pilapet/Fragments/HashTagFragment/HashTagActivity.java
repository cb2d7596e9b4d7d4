/*
 * Shows a three-column grid of posts for one hashtag in a standalone activity and loads further
 * pages as the user scrolls. onCreate injects dependencies, prefixes the passed tag with '#', and
 * builds the presenter and adapter. It then sets the layout, binds the views and starts page 1.
 * HashTagPresenter replies through the HashTagView methods here: the first batch replaces the
 * adapter's posts, and later batches are appended.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.PostsGridAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class HashTagActivity extends AppCompatActivity implements HashTagView {
    ApiService apiService;
    Retrofit retrofit;
    RecyclerView recycler;
    ProgressBar progressBar;
    com.bumptech.glide.RequestManager glide;
    HashTagPresenter presenter;
    AppCompatTextView title;
    private EndlessScrollListener scrollListener;
    private PostsGridAdapter adapter;
    private boolean firstLoad = true;

    private void setupRecycler() {
        title.setText(presenter.getHashTag());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        scrollListener = new HashTagActivityScrollListener(this);
        recycler.addOnScrollListener(scrollListener);
        recycler.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(this), R.dimen.One_dp));
        recycler.setAdapter(adapter);

        // Page 1 is requested directly, and the scroll listener is set to page 1 so its later
        // load-more calls count on from there.
        presenter.requestPage(1);
        scrollListener.setCurrentPage(1);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error, false);
    }

    @Override
    public void showPosts(List<PostModel> posts) {
        if (firstLoad) {
            adapter.replacePosts(posts);
            firstLoad = false;
        } else
            adapter.appendPostsAndNotify(posts);
        // Runs after both the replace and the append case, so the scroll listener is told loading
        // has finished either way.
        scrollListener.setLoaded(true);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        app.getComponent().inject(this);
        // This throws if the intent has no extras. A missing key gives null, which the
        // concatenation below turns into "#null".
        String hashtag = Objects.requireNonNull(getIntent().getExtras()).getString("HASH_TAG_KEY");
        // The assignment inside the call rewrites hashtag, so for example "cats" reaches the
        // presenter as "#cats".
        presenter = new HashTagPresenter(apiService, this, hashtag = "#" + hashtag);
        // The adapter must exist before setupRecycler attaches it to the recycler.
        adapter = new PostsGridAdapter(this, null, glide);
        setContentView(R.layout.fragment_hashtag);
        // Binding has to come before setupRecycler, which reads recycler and title.
        ButterKnife.bind(this);
        setupRecycler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its work once the activity is destroyed.
        presenter.cancel();
    }

    public void onToolbarClick() {
        if (recycler != null) recycler.smoothScrollToPosition(0);
    }
}
