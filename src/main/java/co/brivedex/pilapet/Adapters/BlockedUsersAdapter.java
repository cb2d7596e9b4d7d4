/*
 * Lists blocked users with profile photo, username and name, and reports a tap on a row with the
 * tapped BlockedUser itself rather than its position. setItems copies the new list and redraws.
 * The click listener is handed to each holder when it is created, and photos load through Glide
 * with one shared option set.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.blocked.BlockedUser;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.BlockedUsersViewHolder> {

    private final RequestManager glide;
    private List<BlockedUser> items = new ArrayList<>();
    private RequestOptions options;
    /**
     * Passed into each holder at creation, so setListener must come before rows are created.
     * Holders that already exist keep the listener they were built with.
     */
    private OnUserClickListener listener;

    @SuppressLint("CheckResult")
    public BlockedUsersAdapter(RequestManager glide) {
        this.glide = glide;

        // Mutated in place: disk caching, circle crop, and the empty-profile drawable while
        // loading and on error.
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.circleCrop();
        options.placeholder(R.drawable.ic_empty_profile);
        options.error(R.drawable.ic_empty_profile);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BlockedUsersViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the elements, so the caller's list can change afterwards without affecting the rows.
     */
    public void setItems(List<BlockedUser> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BlockedUsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_blocked_users, viewGroup, false);
        return new BlockedUsersViewHolder(view, listener);
    }

    class BlockedUsersViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageView;
        AppCompatTextView username;
        AppCompatTextView name;

        private final OnUserClickListener listener;

        BlockedUsersViewHolder(View itemView, OnUserClickListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Every field is set on each bind, so a reused row shows only the current user.
         */
        void bind(BlockedUser model) {

            glide.load(ServerUrl.buildServerUrl(model.getProfilePhoto()))
                    .apply(options)
                    .into(imageView);

            username.setText(model.getUsername());
            name.setText(model.getName());

            // The lambda captures this bind's model, and a rebind replaces it, so the callback
            // receives the user currently shown.
            itemView.setOnClickListener(v -> listener.onUserClick(model));
        }
    }

    public interface OnUserClickListener {
        void onUserClick(BlockedUser model);
    }

}
