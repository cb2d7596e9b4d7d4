/*
 * Shows pending requests as rows with a circular photo, username, name, and confirm and delete
 * buttons, and turns taps into callbacks. The caller sets a RequestActionListener and then a list
 * of UserSummaryModel. onCreateViewHolder hands the listener to each new holder, and each holder's
 * bind loads the photo through the shared Glide options and wires its clicks. A tap on the row
 * opens that user's profile through the eventBus, while confirm and delete go to the listener. The
 * caller can use removeItem to drop a row by user id.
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

import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.UserSummaryModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RequestPendingAdapter extends RecyclerView.Adapter<RequestPendingAdapter.RequestPendingViewHolder> {
    private final RequestManager glide;
    private final CallbackFragment.Listener eventBus;

    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is called; after that it
     * is whatever list the caller passed.
     */
    private List<UserSummaryModel> items = new ArrayList<>();
    private RequestOptions requestOptions;
    private RequestActionListener listener;

    @SuppressLint("CheckResult")
    public RequestPendingAdapter(RequestManager glide, CallbackFragment.Listener eventBus) {
        this.glide = glide;
        this.eventBus = eventBus;

        // One options object serves every row: photos are cached on disk and cropped to a circle,
        // and the empty-profile drawable shows while loading and when loading fails. The return
        // values of these calls are dropped, which the CheckResult suppression allows.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
    }

    /**
     * Wraps a customer profile fragment for the given id and username and hands it to
     * eventBus.onFragmentReady.
     */
    private void postMessage(int profileId, String username) {
        eventBus.onFragmentReady(FragmentFactory.createCustomerProfileFragment(profileId, username));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RequestPendingViewHolder holder, int i) {
        holder.bind(items.get(i));
    }

    /**
     * Must be called before rows are created. Each holder keeps the listener it was built with, so
     * a later call does not reach existing rows, and a null listener makes confirm and delete taps
     * throw.
     */
    public void setListener(RequestActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes show up here.
     * The list held before is emptied first, unless the same list is passed again.
     */
    public void setItems(List<UserSummaryModel> items) {
        if (this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RequestPendingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pending_request, viewGroup, false);
        return new RequestPendingViewHolder(itemView, listener);
    }

    /**
     * Removes that user's row wherever earlier removals have moved it. The size is read after
     * removal: removing position 1 of 5 items passes 1 and 4.
     */
    public void removeItem(int userId) {
        // Stops at the first row with a matching id, so a duplicate id later in the list stays. An
        // id not in the list changes nothing and sends no notification.
        for (int position = 0; position < items.size(); position++) {
            if (items.get(position).getId() == userId) {
                items.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, items.size());
                return;
            }
        }
    }

    /**
     * Inner rather than static, so bind can use the adapter's glide, requestOptions and
     * postMessage.
     */
    class RequestPendingViewHolder extends RecyclerView.ViewHolder {

        CircleImageView image;
        AppCompatTextView username;
        AppCompatTextView name;
        AppCompatButton confirm;
        AppCompatButton delete;
        ProgressBar progressBar;

        private final RequestActionListener listener;

        RequestPendingViewHolder(View itemView, RequestActionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(UserSummaryModel item) {
            // The stored photo path is turned into a full address by ServerUrl before Glide loads
            // it into the circular image.
            glide.load(ServerUrl.buildServerUrl(item.getProfilePhoto())).apply(requestOptions).into(image);
            username.setText(item.getUsername());
            name.setText(item.getName());

            // Listeners are set on every bind, replacing those of the item this recycled row
            // showed before, so taps act on the item the row shows now.
            itemView.setOnClickListener(v -> postMessage(item.getId(), item.getUsername()));

            // The user's id and the row's buttons and progress bar are handed to the listener.
            confirm.setOnClickListener(view -> listener.onConfirm(item.getId(), confirm, delete, progressBar));
            delete.setOnClickListener(view -> listener.onDelete(item.getId(), confirm, delete, progressBar));
        }
    }

    /**
     * onDelete names its third parameter action, yet bind passes the same delete button there that
     * onConfirm receives.
     */
    public interface RequestActionListener {
        void onConfirm(int userId, AppCompatButton confirm, AppCompatButton delete, ProgressBar progress);

        void onDelete(int userId, AppCompatButton confirm, AppCompatButton action, ProgressBar progress);
    }
}
