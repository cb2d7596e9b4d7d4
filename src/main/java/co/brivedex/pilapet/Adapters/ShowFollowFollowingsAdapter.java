/*
 * Lists users with their photo, username, name and a follow button whose label and action come
 * from each user's follow status and privacy flag. The screen that owns the adapter supplies the
 * list, sets a FollowActionListener to do the network work, and calls updateFollowStatus with the
 * result, which rebinds the changed rows. Every button tap hands the listener the row position,
 * the user id, a numeric state for the request, and the row's progress bar and button.
 */
package co.brivedex.pilapet.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.UserSummaryModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowFollowFollowingsAdapter extends RecyclerView.Adapter<ShowFollowFollowingsAdapter.UserViewHolder> {

    private final RequestManager glide;
    /**
     * Circle-cropped avatars; the empty-profile drawable shows while loading and when loading
     * fails.
     */
    private final RequestOptions options = new RequestOptions().circleCrop()
            .placeholder(R.drawable.ic_empty_profile).error(R.drawable.ic_empty_profile);
    private List<UserSummaryModel> items = new ArrayList<>();
    private FollowActionListener listener;

    public ShowFollowFollowingsAdapter(RequestManager glide) {
        this.glide = glide;
    }

    public void setListener(FollowActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setItems(List<UserSummaryModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Checks every row without stopping at the first match, so a user listed twice gets both rows
     * updated. The rebind matters because bind captures the status when the row is drawn.
     */
    public void updateFollowStatus(int userId, int status) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == userId) {
                items.get(i).setFollowStatus(status);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Same as updateFollowStatus.
     */
    public void updateFollowState(int userId, int status) {
        updateFollowStatus(userId, status);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_follow_user, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        final CircleImageView image;
        final AppCompatTextView username;
        final AppCompatTextView name;
        final AppCompatButton btnFollow;
        final ProgressBar progressBar;

        UserViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            username = itemView.findViewById(R.id.username);
            name = itemView.findViewById(R.id.name);
            btnFollow = itemView.findViewById(R.id.btnFollow);
            progressBar = itemView.findViewById(R.id.progressBar);
        }

        /**
         * status and isPrivate are read once here and captured by the click listener, so a row
         * acts on the status it shows until it is rebound.
         */
        void bind(UserSummaryModel user) {
            glide.load(ServerUrl.buildServerUrl(user.getProfilePhoto())).apply(options).into(image);
            username.setText(user.getUsername());
            name.setText(user.getName());
            int status = user.getFollowStatus();
            boolean isPrivate = user.getIsPrivate() == 1;
            // Status 2 shows Following, 1 shows requested, anything else shows follow.
            btnFollow.setText(status == 2 ? R.string.Following : status == 1 ? R.string.requested : R.string.follow);
            // Tap routing, for example: status 2 on a private user calls onUnfollowClick with
            // state 3, on a public user with state 4; status 1 calls onRejectClick with 2;
            // otherwise a private user gets onRequestClick with 0 and a public one onFollowClick
            // with 1. A listener must be set before the first tap.
            btnFollow.setOnClickListener(v -> {
                if (status == 2) listener.onUnfollowClick(getAdapterPosition(), user.getId(), isPrivate ? 3 : 4, progressBar, btnFollow);
                else if (status == 1) listener.onRejectClick(getAdapterPosition(), user.getId(), 2, progressBar, btnFollow);
                else if (isPrivate) listener.onRequestClick(getAdapterPosition(), user.getId(), 0, progressBar, btnFollow);
                else listener.onFollowClick(getAdapterPosition(), user.getId(), 1, progressBar, btnFollow);
            });
            // The position is read at tap time, so it follows any moves since the row was bound.
            itemView.setOnClickListener(v -> listener.showResultDialog(getAdapterPosition(), user.getId(), user.getUsername()));
        }
    }

    /**
     * Callbacks the host implements; progressBar and button belong to the tapped row so the host
     * can show progress there.
     */
    public interface FollowActionListener {
        void onFollowClick(int position, int userId, int state, ProgressBar progressBar, AppCompatButton button);

        void onUnfollowClick(int position, int userId, int state, ProgressBar progressBar, AppCompatButton button);

        void onRequestClick(int position, int userId, int state, ProgressBar progressBar, AppCompatButton button);

        void onAcceptClick(int position, int userId, int state, ProgressBar progressBar, AppCompatButton button);

        void onRejectClick(int position, int userId, int state, ProgressBar progressBar, AppCompatButton button);

        void showResultDialog(int position, int userId, String username);
    }
}
