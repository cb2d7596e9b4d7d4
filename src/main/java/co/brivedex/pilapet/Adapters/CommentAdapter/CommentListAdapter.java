/*
 * Holds the comment list and binds each comment to one of two row layouts: a plain row, or a row
 * where a long press asks the listener to delete the comment. Each holder gets the listener and
 * this adapter when it is created. Avatar and hashtag taps come back to the showMessage overloads.
 * These either start an activity or, when a router is present, hand it a fragment. removeById
 * searches a snapshot of the list on an io thread and removes matches on the main thread; pending
 * searches are cleared when the adapter is detached.
 */
package co.brivedex.pilapet.Adapters.CommentAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Models.CommentModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<BaseCommentViewHolder> {


    private final Activity activity;
    /**
     * When null, navigation goes through ActivityNavigator using the activity; otherwise the
     * router receives a fragment.
     */
    private final CallbackFragment.Listener  router;
    private final RequestManager requestManager;
    private final boolean deletable;
    private List<CommentModel> comments = new ArrayList<>();
        /**
         * Copied into each holder at creation, so it must be set before rows are created; rows
         * built earlier keep the value they received.
         */
        private CommentActionListener listener;

    private CompositeDisposable disposables;
    private RequestOptions requestOptions;

    @SuppressLint("CheckResult")
    public CommentListAdapter(Activity activity, CallbackFragment.Listener  router, RequestManager requestManager, boolean deletable) {
        this.activity = activity;
        this.router = router;
        this.requestManager = requestManager;
        this.deletable = deletable;
        // These options apply to every avatar load: cache everything on disk, crop to a circle,
        // and show the empty-profile drawable while loading and on error.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
        // Collects the removeById subscriptions so they can be cleared together on detach.
        disposables = new CompositeDisposable();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Opens the profile of the customer with this id and name.
     */
    void showMessage(int customer_id, String name) {

        if (router == null) {
            ActivityNavigator.openCustomerProfile(activity, customer_id, name);
        } else {
            router.onFragmentReady(FragmentFactory.createCustomerProfileFragment(customer_id, name));
        }
    }

    @Override
    public void onBindViewHolder(BaseCommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Appends the comment at the end and redraws the whole list.
     */
    public void addComment(CommentModel comment) {
        comments.add(comment);
        notifyDataSetChanged();
    }

    /**
     * Opens the listing for the tapped hashtag, using the same routing rule as the profile
     * overload.
     */
    void showMessage(String hashtag) {

        if (router == null) {
            ActivityNavigator.openHashTag(activity, hashtag);
        } else {
            router.onFragmentReady(FragmentFactory.createHashTagFragment(hashtag));
        }
    }

    public void setComments(List<CommentModel> comments) {
        // The adapter keeps its own list, so the caller's list is only read, never stored.
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public BaseCommentViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View view;
        // The values come from getItemViewType: 1 selects the delete-capable layout and 0 the
        // plain one.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(container.getContext()).inflate(
                        R.layout.row_comment_with_delete, container, false);
                return new DeletableCommentViewHolder(view, listener, this);
            case 0:
                view = LayoutInflater.from(container.getContext()).inflate(
                        R.layout.row_comment, container, false);
                return new CommentViewHolder(view, listener, this);
            default:
                return null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposes any removeById work that has not yet delivered, so no removal reaches a
        // detached adapter.
        disposables.clear();
    }

    class DeletableCommentViewHolder extends BaseCommentViewHolder {

        DeletableCommentViewHolder(View mView, CommentActionListener listener, CommentListAdapter adapter) {
            super(mView);
            this.listener = listener;
            this.adapter = adapter;
        }

        @Override
        public void bind(CommentModel comment) {

            bindViews(comment, requestManager, requestOptions);

            // The position is read at press time rather than at bind time, because rows above may
            // have been removed since this row was bound. Returning true consumes the long press.
            itemView.setOnLongClickListener(view -> {

                listener.delete(getAdapterPosition(), comment.getId());

                return true;
            });
        }

    }

    @Override
    public int getItemViewType(int position) {

        // The adapter-wide flag overrides each comment's own flag; for example, with deletable
        // false, a comment whose isDeletable is true still gets type 1 and the other comments get
        // type 0.
        if (deletable)
            return 1;
        if (comments.get(position).isDeletable())
            return 1;
        return 0;
    }

    public int getLastPosition() {
        // Returns -1 when the list is empty.
        return comments.size() - 1;
    }

    class CommentViewHolder extends BaseCommentViewHolder {

        CommentViewHolder(View mView, CommentActionListener listener, CommentListAdapter adapter) {
            super(mView);
            this.listener = listener;
            this.adapter = adapter;
        }

        @Override
        public void bind(CommentModel comment) {
            bindViews(comment, requestManager, requestOptions);
        }
    }

    public void removeById(int id) {
        // The search runs over a copy of the list, so the removals made on the main thread do not
        // change the list being iterated on the io thread.
        disposables.add(Observable.fromIterable(new ArrayList<>(comments))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(comment -> comment.getId() == (id))
                .subscribe(comment -> {
                    try {
                        // The index is looked up again in the live list at removal time. If the
                        // comment is already gone, indexOf returns -1, the remove throws, and the
                        // catch drops the exception.
                        removeComment(comments.indexOf(comment));
                    } catch (Exception ignored) {

                    }
                }));
    }

    private void removeComment(int index) {
        comments.remove(index);
        notifyItemRemoved(index);
        // Rows from the removed index onward are rebound, so they pick up their new positions.
        notifyItemRangeChanged(index, comments.size());
    }

}
