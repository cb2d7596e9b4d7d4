/*
 * Shows one post's author and caption above its comments, and lets the user refresh, post, delete
 * and report comments. onCreate injects dependencies, registers for events, unwraps the PostModel
 * from the intent, builds the presenter and adapter, binds the views and calls setupViews, which
 * starts the first comments load. The presenter reports back through the CommentsView methods, and
 * the adapter calls the CommentActionListener methods. The refreshing flag decides which loading
 * indicator the progress callbacks show.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Adapters.CommentAdapter.CommentActionListener;
import co.brivedex.pilapet.Adapters.CommentAdapter.CommentItemAnimator;
import co.brivedex.pilapet.Adapters.CommentAdapter.CommentListAdapter;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.CommentModel;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.CommentDeletedEvent;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.hendraanggrian.appcompat.widget.SocialEditText;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class CommentsActivity extends BaseActivity implements CommentsView, SwipeRefreshLayout.OnRefreshListener, CommentActionListener {
    ApiService repository;
    com.bumptech.glide.RequestManager glide;
    Retrofit retrofit;
    CircleImageView image;
    SocialTextView text;
    AppCompatTextView titleName;
    AppCompatTextView submit;
    SocialEditText commentText;
    ProgressBar submitProgress;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recycler;
    ProgressBar progressBar;
    CircleImageView imageComment;
    AppBarLayout appBarLayout;
    AppCompatTextView title;
    String titleText;
    private CommentsPresenter presenter;
    private CommentListAdapter adapter;
    /**
     * True only while a swipe refresh is running; showProgress then skips the central spinner, and
     * hideProgress resets it.
     */
    private boolean refreshing = false;
    private PostModel post = new PostModel();


    @SuppressLint("CheckResult")
    private void setupViews() {

        // titleText is filled in by the view binding from a string resource, so this must run
        // after ButterKnife.bind.
        title.setText(titleText);
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        options.placeholder(R.drawable.ic_empty_profile);
        options.error(R.drawable.ic_empty_profile);

        // Without a user, the author avatar and name are left unset.
        if (post.getUser() != null) {
            glide.load(ServerUrl.buildServerUrl(post.getUser().getProfile_photo())).apply(options).into(imageComment);
            titleName.setText(post.getUser().getUsername());
        }

        text.setText(post.getCaption());
        // The lambda's text parameter shadows the text field; it holds the tapped hashtag.
        text.setOnHashtagClickListener((view, text) -> openHashtag(text.toString()));
        // This avatar comes from the session's profile photo, not from the post's author.
        glide.load(ServerUrl.buildServerUrl(SessionPrefs.getProfilePhoto())).apply(options).into(image);

        swipeRefresh.setOnRefreshListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(new CommentItemAnimator());
        // Comments are requested only after the adapter is attached to the recycler.
        presenter.loadComments();
    }

    private void showDialog(int postId, int commentId) {
        DialogFragment dialog = DialogFactory.createDeleteCommentDialog(postId, commentId);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void openHashtag(String tag) {
        ActivityNavigator.openHashTag(this, tag);
    }

    @Override
    public void unlike(int commentId) {
        // The listener callback unlike leads to presenter.deleteComment, and like leads to
        // presenter.reportComment.
        presenter.deleteComment(commentId);
    }

    @Override
    public void addComment(CommentModel comment) {
        // Clearing the field fires the bound TextWatcher, so nameChanged disables the submit
        // button again.
        commentText.setText("");
        adapter.addComment(comment);
        // getLastPosition is read after the add, so the scroll reaches the new comment.
        recycler.smoothScrollToPosition(adapter.getLastPosition());
    }

    @Override
    public void delete(int postId, int commentId) {
        // The postId argument is ignored; the dialog always gets this activity's post id.
        showDialog(post.getId(), commentId);
    }

    @Override
    public void like(int commentId) {
        presenter.reportComment(commentId);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showComments(List<CommentModel> comments) {
        adapter.setComments(comments);
    }

    @Override
    public void showLoadError(String message) {
        // The message argument is not shown; the user sees the generic error string.
        // showSubmitError does the same.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showProgress() {
        if (!refreshing) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        refreshing = false;
        // Both indicators are reset, whether the load began from a swipe or from the central
        // spinner.
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSubmitProgress() {
        // Input is disabled while a comment is being sent; hideSubmitProgress re-enables it.
        commentText.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        submitProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubmitProgress() {
        commentText.setEnabled(true);
        submitProgress.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubmitError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    public void nameChanged(CharSequence s) {
        // Called by the binding's TextWatcher on every change. For example, "" disables submit at
        // alpha 0.5, and "a" enables it at alpha 1.0.
        if (s.length() > 0) {
            submit.setEnabled(true);
            submit.setAlpha((float) 1);
        } else {
            submit.setEnabled(false);
            submit.setAlpha((float) 0.5);
        }
    }

    public void submit() {
        // requireNonNull throws if the edit text returns null text.
        presenter.postComment(Objects.requireNonNull(commentText.getText()).toString());
    }

    public void imageComment() {
        // The owner opens their own profile, other users open the author's profile, and a post
        // with no user does nothing.
        if (post.isPost_owner()) {
            ActivityNavigator.openMyProfile(this);
        } else if (post.getUser() != null) {
            ActivityNavigator.openCustomerProfile(this, post.getUser_id(), post.getUser().getUsername());
        }
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        presenter.loadComments();
    }

    @Override
    public void onBackPressed() {
        // Bound to the back view by the view binding; it only delegates to the default behaviour.
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleted(CommentDeletedEvent event) {
        // Events for comments on other posts are ignored.
        if (post.getId() == event.getPostId()) adapter.removeById(event.getCommentId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        EventBus.getDefault().register(this);

        // The real post replaces the empty default before the presenter and adapter are built,
        // since both read from it.
        post = Parcels.unwrap(getIntent().getParcelableExtra("postModelTag"));

        presenter = new CommentsPresenter(repository, this, post.getId());
        adapter = new CommentListAdapter(this, null, glide, post.isPost_owner());
        adapter.setListener(this);

        // The views are null until setContentView and bind run, so setupViews has to come after
        // both.
        setContentView(R.layout.fragment_comments);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(commentText);
        // Disposing the presenter and unregistering here match the work started in onCreate.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
    }

    public void onToolbarClick() {
        // Expands the app bar and jumps the list to its first comment.
        appBarLayout.setExpanded(true, true);
        if (recycler != null) recycler.scrollToPosition(0);
    }
}
