/*
 * Shows one post's caption and author, lists its comments and lets the user add, like and delete
 * them. The fragment is the CommentsView for a CommentsPresenter it builds in onCreate(); the
 * presenter sends requests through ApiService, and its observers call the view methods here, which
 * drive the progress bars, the submit button and the CommentListAdapter. Row actions come back
 * through the CommentActionListener methods, and deletions arrive as CommentDeletedEvent on the
 * EventBus. Butter Knife binds the views in onCreateView(), setupViews() configures them in
 * onViewCreated(), and onDestroyView() clears them, so view methods work only between those two
 * points.
 */
package co.brivedex.pilapet.Fragments.CommentsFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.CommentAdapter.CommentActionListener;
import co.brivedex.pilapet.Adapters.CommentAdapter.CommentItemAnimator;
import co.brivedex.pilapet.Adapters.CommentAdapter.CommentListAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.CommentModel;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.CommentDeletedEvent;

import com.bumptech.glide.RequestManager;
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

/**
 * Comment list for one post, with the post header and an input for new comments. apiService, glide
 * and retrofit are set by CommentsFragment_MembersInjector through the inject call in onCreate().
 */
public class CommentsFragment extends CallbackFragment implements CommentsView
        , SwipeRefreshLayout.OnRefreshListener, CommentActionListener {
    /**
     * Filled by the inject call in onCreate(), which has to run before the presenter and adapter
     * are built from them.
     */
    ApiService apiService;
    RequestManager glide;
    Retrofit retrofit;

    /**
     * Set by CommentsFragment_ViewBinding in onCreateView() and set back to null by
     * unbinder.unbind() in onDestroyView().
     */
    CircleImageView imageComment;
    AppCompatTextView titleName;
    SocialTextView text;
    CircleImageView image;
    AppCompatTextView submit;
    SocialEditText commentText;
    ProgressBar submitProgress;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recycler;
    ProgressBar progressBar;
    AppBarLayout appBarLayout;
    AppCompatTextView title;

    /**
     * Returned by ButterKnife.bind(); a second unbind() on it throws IllegalStateException.
     */
    private Unbinder unbinder;
    private CommentListAdapter adapter;
    private CommentsPresenter presenter;
    /**
     * True while a pull-to-refresh load runs, so showProgress() leaves the centre progress bar
     * hidden and only the swipe spinner shows; hideProgress() resets it.
     */
    private boolean refreshing = false;
    /**
     * Starts as an empty model so reads before onCreate() do not hit null; onCreate() replaces it with the post
     * from the arguments.
     */
    private PostModel post = new PostModel();
    /**
     * Filled from R.string.comments by the view binding and shown as the toolbar title.
     */
    String titleText;
    /**
     * The RequestOptions calls below do not use their return values; the annotation turns off the
     * lint check that flags that.
     */
    @SuppressLint("CheckResult")
    private void setupViews() {

        title.setText(titleText);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);

        // Without a user, the author photo and name are left as the layout has them.
        if (post.getUser() != null) {
            glide.load(ServerUrl.buildServerUrl(post.getUser().getProfile_photo()))
                    .apply(requestOptions)
                    .into(imageComment);
            titleName.setText(post.getUser().getUsername());
        }

        text.setText(post.getCaption());
        text.setOnHashtagClickListener((view, sequence) -> openHashtag(sequence.toString()));


        glide.load(ServerUrl.buildServerUrl(SessionPrefs.getProfilePhoto()))
                .apply(requestOptions)
                .into(image);

        swipeRefresh.setOnRefreshListener(this);

        // setHasFixedSize tells RecyclerView that adapter changes do not change the size of the
        // list view itself.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity
        ()));
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(new CommentItemAnimator());

        // Started last, so the adapter is already attached when showComments() fills it.
        presenter.loadComments();
    }

    /**
     * Wraps the post with Parceler so it can be stored in the fragment arguments and restored when
     * the fragment is recreated.
     */
    public static CommentsFragment newInstance(PostModel post) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate().
        args.putParcelable("postModelTag", Parcels.wrap(post));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the delete confirmation in the activity's fragment manager; throws
     * NullPointerException if the fragment is not attached.
     */
    private void showDialog(int postId, int commentId) {
        DialogFragment deleteCommentDialog = DialogFactory.createDeleteCommentDialog(postId, commentId);
        deleteCommentDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), deleteCommentDialog.getTag());
    }

    /**
     * Hands the fragment for the hashtag clicked in the caption to listener.
     */
    private void openHashtag(String tag) {
        listener.onFragmentReady(FragmentFactory.createHashTagFragment(tag));
    }

    public void Back() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comments, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Adapter callback; it goes to presenter.deleteComment(), which calls ApiService.unlikeComment
     * for this post, and the result changes nothing on screen.
     */
    @Override
    public void unlike(int commentId) {
        presenter.deleteComment(commentId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView(), so events arrive only while the
        // views exist.
        EventBus.getDefault().register(this);
        setupViews();
    }

    /**
     * Called by CommentPostObserver after a successful post: it clears the input, appends the
     * comment and scrolls to it.
     */
    @Override
    public void addComment(CommentModel comment) {
        commentText.setText("");
        adapter.addComment(comment);
        recycler.smoothScrollToPosition(adapter.getLastPosition());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The casts require getActivity() to return a MainActivity; requireNonNull throws
        // NullPointerException if it returns null.
        if (hidden) {
            KeyboardUtils.hideKeyboard(commentText);
            ((MainActivity) Objects.requireNonNull(getActivity())).updateCurrentFragment();

        } else {
            ((MainActivity) Objects.requireNonNull(getActivity())).refreshCurrentFragment();
        }
    }

    @Override
    public void delete(int postId, int commentId) {
        showDialog(post.getId(), commentId);
    }

    @Override
    public void like(int commentId) {
        presenter.reportComment(commentId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).refreshCurrentFragment();
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        post = (PostModel) Parcels.unwrap(getArguments().getParcelable("postModelTag"));
        presenter = new CommentsPresenter(apiService, this, post.getId());
        adapter = new CommentListAdapter(getActivity(), listener, glide, post.isPost_owner());
        adapter.setListener(this);
    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(getActivity(), text, false);
    }

    @Override
    public void showComments(List<CommentModel> comments) {
        adapter.setComments(comments);
    }

    /**
     * The cause is not shown; the toast always uses the fixed R.string.onError text.
     */
    @Override
    public void showLoadError(String cause) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);

    }

    /**
     * Ends both kinds of progress together, because CommentsObserver calls it whether the load
     * came from onRefresh() or from setupViews().
     */
    @Override
    public void hideProgress() {
        refreshing = false;
        swipeRefresh.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The input stays disabled and the button stays replaced by a spinner until
     * CommentPostObserver calls hideSubmitProgress() on success or failure.
     */
    @Override
    public void showSubmitProgress() {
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
    public void showSubmitError(String cause) {

        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);

    }

    // Opens the own profile for the post owner, otherwise the author's profile
    void imageComment() {
        if (post.isPost_owner()) {
            listener.onFragmentReady(FragmentFactory.createMyProfileFragment(false));
        } else {
            // Without a user object there is no username to pass, so nothing opens.
            if (post.getUser() == null) {
                return;
            }

            listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(post.getUser_id(), post.getUser()
                    .getUsername()));

        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    /**
     * Runs after onDestroyView() and needs the fragment to still be attached to a MainActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) Objects.requireNonNull(getActivity())).updateCurrentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideKeyboard(commentText);
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    // Submit is only enabled while the comment field has text
    void nameChanged(CharSequence charSequence) {
        // For example, one typed character gives length 1, an enabled button and full opacity;
        // deleting it gives length 0, a disabled button and half opacity.
        if (charSequence.length() > 0) {
            submit.setEnabled(true);
            submit.setAlpha(1);
        } else {
            submit.setEnabled(false);
            submit.setAlpha(0.5f);
        }
    }

    @Override
    public void showProgress() {
        if (!refreshing)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        presenter.loadComments();
    }

    /**
     * Delivered on the main thread; events for other posts fail the id check and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleted(CommentDeletedEvent event) {
        if (post.getId() == event.getPostId())
            adapter.removeById(event.getCommentId());
    }

    /**
     * Expands the app bar with animation and moves the list to its first row at once, without
     * smooth scrolling.
     */
    public void onToolbarClick() {
        appBarLayout.setExpanded(true, true);
        if (recycler != null) {
            recycler.scrollToPosition(0);
        }
    }

    /**
     * getText() can return null for an EditText, and requireNonNull turns that into a
     * NullPointerException. The text is sent as typed, without trimming.
     */
    public void submit() {
        presenter.postComment(Objects.requireNonNull(commentText.getText()).toString());
    }
}
