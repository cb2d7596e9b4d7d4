/*
 * Serves a feed of PostModel rows. It chooses one of sixteen row types from ownership, image or
 * other post type, the comment flag and tagged peoples, and creates the matching holder, giving
 * video holders the shared playingPosition as well. As a Toro PlayerSelector it wraps delegate and
 * drops the player at playingPosition, and as a CacheManager it keys by position. The navigation
 * methods called by holders start activities through ActivityNavigator when no CallbackFragment
 * listener was given, and otherwise hand a fragment to that listener. Id-based updates scan a
 * snapshot of the list with RxJava and apply changes on the main thread, tracked in disposables.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.SheetFactory;
import co.brivedex.pilapet.Models.PeoplesModel;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import im.ene.toro.ToroPlayer;
import im.ene.toro.CacheManager;
import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroUtil;
import im.ene.toro.widget.Container;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PostAdapter extends RecyclerView.Adapter<BaseViewHolder> implements PlayerSelector, CacheManager {

    /**
     * One instance shared with every video holder; -1 means no recorded position, which select
     * treats as nothing to exclude.
     */
    private final AtomicInteger playingPosition;
    private final RequestManager glide;
    private final PlayerSelector delegate;
    private final Activity activity;
    private final CallbackFragment.Listener listener;
    private final RequestOptions profileOptions;
    private final RequestOptions thumbnailOptions;
    /**
     * Handed to holders only when they are created, so it must be set before the first row is laid
     * out.
     */
    private PostActionListener postListener;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private LayoutInflater inflater;
    /**
     * The adapter's own list; every mutation below is followed by a matching notify call.
     */
    private List<PostModel> posts = new ArrayList<>();

    @SuppressLint("CheckResult")
    public PostAdapter(PlayerSelector delegate, Activity activity, CallbackFragment.Listener listener, RequestManager glide) {
        playingPosition = new AtomicInteger(-1);
        ToroUtil.checkNotNull(delegate);
        this.delegate = delegate;
        this.activity = activity;
        this.listener = listener;
        this.glide = glide;
        profileOptions = new RequestOptions();
        profileOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        profileOptions.circleCrop();
        profileOptions.placeholder(R.drawable.ic_empty_profile);
        profileOptions.error(R.drawable.ic_empty_profile);
        thumbnailOptions = new RequestOptions();
        thumbnailOptions.centerCrop();
        thumbnailOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * A null or empty peoples list both count as untagged.
     */
    private boolean hasPeoples(int position) {
        return posts.get(position).getPeoples() != null && posts.get(position).getPeoples().size() > 0;
    }

    /**
     * Only the value 1 enables comments; any other value picks a no-comment row type.
     */
    private boolean isCommentEnabled(int position) {
        return posts.get(position).getIs_comment_enable() == 1;
    }

    /**
     * Any post type other than exactly "image" takes the video branch.
     */
    private boolean isImagePost(int position) {
        return posts.get(position).getPost_type().equals("image");
    }

    private boolean isOwnPost(int position) {
        return posts.get(position).isPost_owner();
    }

    /**
     * Also rebinds every row from position onward so their bound positions refresh. For example,
     * removing index 2 from 5 posts leaves 4, notifies the removal at 2 and a change over 4 items
     * starting at 2. An index of -1 makes posts.remove throw.
     */
    private void removeAt(int position) {
        posts.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, posts.size());
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * The order key is the adapter position itself.
     */
    @Override
    public Object getKeyForOrder(int position) {
        return position;
    }

    @Override
    public Collection<ToroPlayer> select(Container container, List<ToroPlayer> common) {
        // The delegate's collection is copied, so removing from filtered never alters it. For
        // example, with playingPosition 3 and players ordered 2, 3 and 4, the result holds 2 and
        // 4.
        final Collection<ToroPlayer> original = delegate.select(container, common);
        final ArrayList<ToroPlayer> filtered = new ArrayList<>(original);
        // At most one player is dropped, the first whose getPlayerOrder() equals the recorded position; with -1
        // the copy is returned unchanged.
        if (playingPosition.get() >= 0) {
            Iterator<ToroPlayer> iterator = filtered.iterator();
            while (iterator.hasNext()) {
                ToroPlayer player = iterator.next();
                if (player.getPlayerOrder() == playingPosition.get()) {
                    iterator.remove();
                    break;
                }
            }
        }
        return filtered;
    }

    /**
     * Opens the profile of the given user, either as an activity or as a fragment passed to
     * listener.
     */
    void showError(int userId, String userName) {
        if (listener == null) {
            ActivityNavigator.openCustomerProfile(activity, userId, userName);
        } else {
            listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(userId, userName));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every position, whatever its payload, ends up here, because this class does not override
        // the payload overload.
        holder.bindAll(posts.get(position), glide, profileOptions, thumbnailOptions);
    }

    public void setPostListener(PostActionListener postListener) {
        this.postListener = postListener;
    }

    /**
     * Opens the comments screen for the post.
     */
    public void notifyPost(PostModel postModel) {
        if (listener == null) {
            ActivityNavigator.openComments(activity, postModel);
        } else {
            listener.onFragmentReady(FragmentFactory.createCommentsFragment(postModel));
        }
    }

    /**
     * Opens the hashtag screen; the hashtag click in BaseViewHolder.bind calls this.
     */
    void showToast(String hashtag) {
        if (listener == null) {
            ActivityNavigator.openHashTag(activity, hashtag);
        } else {
            listener.onFragmentReady(FragmentFactory.createHashTagFragment(hashtag));
        }
    }

    /**
     * Here posts is the argument, not the field. With 10 rows already present and 5 appended,
     * start is 10 and rows 10 to 14 are reported as inserted.
     */
    public void appendPosts(List<PostModel> posts) {
        int start = this.posts.size();
        this.posts.addAll(posts);
        notifyItemRangeInserted(start, posts.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is cached and rebuilt only when the parent's context changes.
        if (inflater == null || inflater.getContext() != parent.getContext()) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // getItemViewType yields only 0 to 15, so the null default is not reached through it.
        // Types 0-3 and 8-11 are video rows and receive playingPosition; types 4-7 and 12-15 are
        // image rows and do not.
        switch (viewType) {
            case 0:
                return new ViewHolder_MY_POST_VIDEO_IS_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_my_post_video_is_comment_have_tag, postListener, this, playingPosition);
            case 1:
                return new ViewHolder_MY_POST_VIDEO_NO_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_my_post_video_no_comment_have_tag, postListener, this, playingPosition);
            case 2:
                return new ViewHolder_MY_POST_VIDEO_IS_COMMENT_NO_TAG(parent, inflater, R.layout.row_my_post_video_is_comment_no_tag, postListener, this, playingPosition);
            case 3:
                return new ViewHolder_MY_POST_VIDEO_NO_COMMENT_NO_TAG(parent, inflater, R.layout.row_my_post_video_no_comment_no_tag, postListener, this, playingPosition);
            case 4:
                return new ViewHolder_MY_POST_IMAGE_IS_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_my_post_image_is_comment_have_tag, postListener, this);
            case 5:
                return new ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_my_post_image_no_comment_have_tag, postListener, this);
            case 6:
                return new ViewHolder_MY_POST_IMAGE_IS_COMMENT_NO_TAG(parent, inflater, R.layout.row_my_post_image_is_comment_no_tag, postListener, this);
            case 7:
                return new ViewHolder_MY_POST_IMAGE_NO_COMMENT_NO_TAG(parent, inflater, R.layout.row_my_post_image_no_comment_no_tag, postListener, this);
            case 8:
                return new ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_other_post_video_is_comment_have_tag, postListener, this, playingPosition);
            case 9:
                return new ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_other_post_video_no_comment_have_tag, postListener, this, playingPosition);
            case 10:
                return new ViewHolder_OTHER_POST_VIDEO_IS_COMMENT_NO_TAG(parent, inflater, R.layout.row_other_post_video_is_comment_no_tag, postListener, this, playingPosition);
            case 11:
                return new ViewHolder_OTHER_POST_VIDEO_NO_COMMENT_NO_TAG(parent, inflater, R.layout.row_other_post_video_no_comment_no_tag, postListener, this, playingPosition);
            case 12:
                return new ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_other_post_image_is_comment_have_tag, postListener, this);
            case 13:
                return new ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_HAVE_TAG(parent, inflater, R.layout.row_other_post_image_no_comment_have_tag, postListener, this);
            case 14:
                return new ViewHolder_OTHER_POST_IMAGE_IS_COMMENT_NO_TAG(parent, inflater, R.layout.row_other_post_image_is_comment_no_tag, postListener, this);
            case 15:
                return new ViewHolder_OTHER_POST_IMAGE_NO_COMMENT_NO_TAG(parent, inflater, R.layout.row_other_post_image_no_comment_no_tag, postListener, this);
            default:
                return null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear cancels any pending id-based updates but leaves the composite usable, so later
        // updates still work after the adapter is attached again.
        disposables.clear();
    }

    public void updatePost(PostModel post) {
        // Emission from the snapshot runs on an io thread, and both the filter and the subscriber
        // run on the main thread after observeOn. Every post with a matching id is updated, and
        // the live list is only touched on the main thread.
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == post.getId())
                        .subscribe(p -> {
                            try {
                                // The comment flag and peoples feed getItemViewType, so after this
                                // change the row may come back as a different row type.
                                p.setIs_comment_enable(post.getIs_comment_enable());
                                p.setComments_count(post.getComments_count());
                                p.setCounty_id(post.getCounty_id());
                                p.setCounty_name(post.getCounty_name());
                                p.setCaption(post.getCaption());
                                p.setPeoples(post.getPeoples());
                                notifyItemChanged(posts.indexOf(p));
                            } catch (Exception ignore) {
                            }
                        }));
    }

    void showPeoples(List<PeoplesModel> model) {
        BottomSheetDialogFragment peoplesFragment = SheetFactory.createShowTagsSheet(model);
        // activity must be an androidx.appcompat.app.AppCompatActivity, or this cast throws ClassCastException.
        // The same holds for the post options, report and share sheets.
        peoplesFragment.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), peoplesFragment.getTag());
    }

    /**
     * The result encodes the four checks as offsets: 8 for another user's post, 4 for an image
     * post, 1 for comments disabled and 2 for no tags. For example, an own image post with
     * comments enabled and no tags gives 4+2 = 6, and another user's video post with comments off
     * and tags gives 8+1 = 9.
     */
    @Override
    public int getItemViewType(int position) {

        if (isOwnPost(position)) {
            if (isImagePost(position)) {
                if (isCommentEnabled(position)) {
                    if (hasPeoples(position)) {
                        return 4;
                    } else {
                        return 6;
                    }
                } else {
                    if (hasPeoples(position)) {
                        return 5;
                    } else {
                        return 7;
                    }
                }
            } else {
                if (isCommentEnabled(position)) {
                    if (hasPeoples(position)) {
                        return 0;
                    } else {
                        return 2;
                    }
                } else {
                    if (hasPeoples(position)) {
                        return 1;
                    } else {
                        return 3;
                    }
                }
            }
        } else {
            if (isImagePost(position)) {
                if (isCommentEnabled(position)) {
                    if (hasPeoples(position)) {
                        return 12;
                    } else {
                        return 14;
                    }
                } else {
                    if (hasPeoples(position)) {
                        return 13;
                    } else {
                        return 15;
                    }
                }
            } else {
                if (isCommentEnabled(position)) {
                    if (hasPeoples(position)) {
                        return 8;
                    } else {
                        return 10;
                    }
                } else {
                    if (hasPeoples(position)) {
                        return 9;
                    } else {
                        return 11;
                    }
                }
            }
        }
    }

    public void setPosts(List<PostModel> posts) {
        // The adapter's own list is refilled, so its later removals and insertions leave the
        // caller's list as it was.
        this.posts.clear();
        this.posts.addAll(posts);
        // Every visible row is rebound and its view type is queried again.
        notifyDataSetChanged();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Opens the current user's own profile; createMyProfileFragment receives false.
     */
    void requireLogin() {
        if (listener == null) {
            ActivityNavigator.openMyProfile(activity);
        } else {
            listener.onFragmentReady(FragmentFactory.createMyProfileFragment(false));
        }
    }

    /**
     * Notifies without a payload, so the row is fully rebound.
     */
    public void markPromoted(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                p.setIs_promoted(true);
                                notifyItemChanged(posts.indexOf(p));
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * Sets the flag only to true and notifies with a payload; because the payload overload is not
     * overridden, bindAll still runs in full.
     */
    public void markBookmarked(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                p.setIs_bookmarked(true);
                                notifyItemChanged(posts.indexOf(p), "action_bookmark_clicked");
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * If the post has already left the live list, indexOf gives -1 and removeAt throws; the catch
     * swallows that, so nothing changes.
     */
    public void removePostById(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                removeAt(posts.indexOf(p));
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * The count rises only when the post is not yet liked, so repeated calls do not double-count.
     * For example, 7 likes becomes 8 and stays 8 on a second call, though the row is notified both
     * times.
     */
    public void likeFromButton(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                if (!p.isIs_liked()) {
                                    p.setIs_liked(true);
                                    p.setLikes_count(p.getLikes_count() + 1);
                                }
                                notifyItemChanged(posts.indexOf(p), "action_like_button_clicked");
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * Same counting rule as likeFromButton; only the payload string differs.
     */
    public void likeFromClick(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                if (!p.isIs_liked()) {
                                    p.setIs_liked(true);
                                    p.setLikes_count(p.getLikes_count() + 1);
                                }
                                notifyItemChanged(posts.indexOf(p), "action_like_clicked");
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * Shows the customer post info dialog for the post.
     */
    void showPostOptions(PostModel post) {
        DialogFragment setting = DialogFactory.createCustomerPostInfoDialog(post);
        setting.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), setting.getTag());
    }

    /**
     * Shows the own-post info dialog for the post.
     */
    void showReportDialog(PostModel post) {
        DialogFragment setting = DialogFactory.createMyPostInfoDialog(post);
        setting.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), setting.getTag());
    }

    /**
     * Clears the bookmark flag with the same payload that markBookmarked uses.
     */
    public void unbookmarkPost(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                p.setIs_bookmarked(false);
                                notifyItemChanged(posts.indexOf(p), "action_bookmark_clicked");
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * Every existing row shifts down by one position.
     */
    public void addFirst(PostModel model) {
        posts.add(0, model);
        notifyItemInserted(0);
    }

    /**
     * The count drops only when the post is currently liked, so it cannot go below the value it
     * had when the post was last liked. For example, 8 becomes 7 once and stays 7.
     */
    public void unlikePost(int id) {
        disposables.add(
                Observable.fromIterable(new ArrayList<>(posts))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(p -> p.getId() == id)
                        .subscribe(p -> {
                            try {
                                if (p.isIs_liked()) {
                                    p.setIs_liked(false);
                                    p.setLikes_count(p.getLikes_count() - 1);
                                }
                                notifyItemChanged(posts.indexOf(p), "action_like_button_clicked");
                            } catch (Exception ignore) {
                            }
                        }));
    }

    /**
     * Leaves the list holding just this one post.
     */
    public void replacePosts(PostModel post) {
        posts.clear();
        posts.add(post);
        notifyDataSetChanged();
    }

    /**
     * Opens the list of users who liked the post.
     */
    void openLikes(int postId) {
        if (listener == null) {
            ActivityNavigator.openShowLikers(activity, postId);
        } else {
            listener.onFragmentReady(FragmentFactory.createLikersFragment(postId));
        }
    }

    /**
     * Always starts an activity, even when a fragment listener is present.
     */
    void showToastById(int id) {
        ActivityNavigator.openSaleWall(activity, id);
    }

    /**
     * Opens the share sheet for the given post id.
     */
    void showShareDialog(int post) {
        BottomSheetDialogFragment shareSheet = SheetFactory.createConversationPostSheet(post);
        shareSheet.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), shareSheet.getTag());
    }
}
