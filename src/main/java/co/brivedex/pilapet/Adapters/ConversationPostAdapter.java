/*
 * Lists users with one of two row kinds, chosen by each item's send flag. Items not yet sent get a
 * row with a send button and progress bar, and items already sent get a plain row. The send button
 * passes the item id, that row's progress bar and its button to the listener. markAsSent later
 * sets the matching item's flag, and the rebind switches that row to the plain kind. Pending
 * markAsSent work sits in a CompositeDisposable that is cleared when the adapter leaves its
 * RecyclerView.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.UsernameModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConversationPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RequestManager glide;
    private final RequestOptions options;
    private List<UsernameModel> items = new ArrayList<>();
    private OnSendClickListener listener;
    /**
     * Holds the subscriptions started by markAsSent, so they can be cleared on detach.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    @SuppressLint("CheckResult")
    public ConversationPostAdapter(RequestManager glide, RequestOptions options) {
        this.glide = glide;
        this.options = options;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnSendClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it are seen here. When a different
     * list is passed, the previous one is cleared first.
     */
    public void setItems(List<UsernameModel> items) {
        if (this.items != items) this.items.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // i is the value from getItemViewType. 0 builds the send row with the current listener,
        // and 1 builds the plain row.
        switch (i) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_conversation_post_send, viewGroup, false);
                return new SendViewHolder(view, listener);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_conversation_post_cant_send, viewGroup, false);
                return new CantSendViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UsernameModel model = items.get(position);
        // Both holders share the base ViewHolder type, so the concrete class picks which bind
        // runs.
        if (viewHolder instanceof SendViewHolder) {
            ((SendViewHolder) viewHolder).bind(model);
        } else if (viewHolder instanceof CantSendViewHolder) {
            ((CantSendViewHolder) viewHolder).bind(model);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes pending markAsSent work, so it no longer updates this adapter once
        // detached, and the container stays usable for later calls.
        disposables.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // isSend true gives type 1, the cant-send row. false gives type 0, the send row.
        if (items.get(position).isSend()) return 1;
        else return 0;
    }

    /**
     * Example: with items whose ids are 4, 7 and 9, markAsSent(7) emits all three. Only id 7
     * passes the filter, its flag is set, and indexOf returns 1. notifyItemChanged(1) rebinds that
     * row, getItemViewType now returns 1, and the row turns into the plain kind.
     */
    public void markAsSent(int id) {
        // Iterates a copy, so setItems swapping or clearing the list does not disturb the
        // iteration. observeOn comes before filter, so filtering and the update run on the main
        // thread.
        disposables.add(Observable.fromIterable(new ArrayList<>(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(model -> model.getId() == id)
                .subscribe(model -> {
                    // Any exception from the update is caught and dropped, so it never reaches the
                    // subscription's error path.
                    try {
                        model.setSend(true);
                        // The index is looked up in the live list by equals, since the copy may no
                        // longer match its order.
                        int index = items.indexOf(model);
                        notifyItemChanged(index);
                    } catch (Exception ignore) {

                    }
                }));
    }

    public interface OnSendClickListener {
        void onSendClick(int itemId, ProgressBar progressBar, AppCompatButton button);
    }

    class SendViewHolder extends RecyclerView.ViewHolder {

        CircleImageView image;
        AppCompatTextView username;
        AppCompatTextView name;
        AppCompatButton stateButton;
        ProgressBar progressBar;
        private final OnSendClickListener listener;

        /**
         * Keeps the listener it was built with, so a later setListener does not reach this row.
         */
        SendViewHolder(View itemView, OnSendClickListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(UsernameModel model) {
            glide.load(ServerUrl.buildServerUrl(model.getProfile_photo())).apply(options).into(image);
            username.setText(model.getUsername());
            name.setText(model.getName());

            // The id is captured from this bind's model, and the listener receives this row's own
            // progress bar and button.
            stateButton.setOnClickListener(v -> listener.onSendClick(model.getId(), progressBar, stateButton));
        }
    }

    class CantSendViewHolder extends RecyclerView.ViewHolder {

        CircleImageView image;
        AppCompatTextView username;
        AppCompatTextView name;

        CantSendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Same photo and text binding as the send row, but with no click handling.
         */
        void bind(UsernameModel model) {
            glide.load(ServerUrl.buildServerUrl(model.getProfile_photo())).apply(options).into(image);
            username.setText(model.getUsername());
            name.setText(model.getName());
        }
    }
}
