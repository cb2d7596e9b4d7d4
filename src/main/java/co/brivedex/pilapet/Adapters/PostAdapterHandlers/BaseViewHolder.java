/*
 * Displays one post in a RecyclerView row. The constructor inflates the given layout and has
 * ButterKnife fill the view fields, then bind copies a PostModel's user, caption, location, like
 * count and like and bookmark state into those views and wires their clicks. Like and bookmark
 * clicks go to actions, keyed by adapter position and post id, while navigation and dialog clicks
 * go to postAdapter, so both public fields must be assigned before any click. loadImage and
 * showImage work as a pair: the progress bar is shown when a load starts, and showImage swaps it
 * for the image view.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.ProgressAppGlideModule;
import co.brivedex.pilapet.Core.SquareFrameLayout;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.BookMarkAddedEvent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Neither field is set by the constructor, and the click lambdas in bind dereference both.
     */
    public PostAdapter postAdapter;
    public PostActionListener actions;

    AppCompatTextView nameProf;
    AppCompatTextView locationName;
    CircleImageView imageProf;
    SquareFrameLayout squareFrameLayout;
    AppCompatTextView likesNumber;
    AppCompatTextView titleName;
    SocialTextView description;
    /**
     * Public so the row-type subclasses and the adapter can reach them; promote may stay null
     * because its binding is optional.
     */
    public View BgLike;
    public AppCompatImageView ivLike;
    public AppCompatImageView likeButton;
    public AppCompatImageView shareButton;
    public AppCompatImageView bookMarkButton;
    public AppCompatImageView promote;
    public View postLayout;

    /**
     * The layout is inflated against parent for layout params but not attached, since RecyclerView
     * adds the row itself.
     */
    public BaseViewHolder(ViewGroup parent, LayoutInflater inflater, int resId) {
        super(inflater.inflate(resId, parent, false));
        // The view fields stay null until this call, so nothing may touch them earlier in
        // construction.
        ButterKnife.bind(this, itemView);
        // Keeps the whole row view.
        postLayout = itemView;
    }

    private void showProgress(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless both views are non-null, so with a missing bar the image view keeps
     * whatever visibility it had.
     */
    void showImage(AppCompatImageView imageView, ProgressBar progressBar) {
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null URL or null options nothing is loaded and the progress bar is left untouched.
     */
    void loadImage(AppCompatImageView imageView, final ProgressBar progressBar, String imageUrl, RequestManager glide, RequestOptions options) {
        if (imageUrl != null && options != null) {
            showProgress(progressBar);
            // The progress listener is registered under the same URL string that is then handed to
            // glide.load, before the request starts.
            ProgressAppGlideModule.registerProgressListener(imageUrl, new GlideProgressListener(this, progressBar));
            glide.load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .listener(new ImageLoadListener(this, imageView, progressBar))
                    .into(imageView);
        }
    }

    /**
     * Empty here; PostAdapter.onBindViewHolder calls this method, passing both option sets, for
     * every row.
     */
    public void bindAll(final PostModel item, final RequestManager glide, final RequestOptions profileOptions, final RequestOptions thumbnailOptions) {

    }

    /**
     * When the post has no user, the name, title and photo views are not cleared, so a recycled
     * row keeps the previous post's values.
     */
    public void bind(final PostModel item, final RequestManager glide, final RequestOptions profileOptions) {
        if (item.getUser() != null) {
            nameProf.setText(item.getUser().getUsername());
            titleName.setText(item.getUser().getUsername());
            glide
                    .load(ServerUrl.buildServerUrl(item.getUser().getProfile_photo()))
                    .apply(profileOptions)
                    .into(imageProf);
        }

        String caption = item.getCaption();
        description.setText(caption);
        description.setOnHashtagClickListener((view, text) -> postAdapter.showToast(text.toString()));
        locationName.setText(item.getCounty_name());
        // The like count is formatted by CountFormatter and then inserted into the R.string.liked
        // template.
        likesNumber.setText(itemView.getContext().getResources().getString(R.string.liked, CountFormatter.format(item.getLikes_count())));
        likeButton.setSelected(item.isIs_liked());
        bookMarkButton.setSelected(item.isIs_bookmarked());
        // The lambda reads the liked flag and the adapter position at click time, so it follows
        // later changes made to the same model object.
        likeButton.setOnClickListener(v -> {
            if (item.isIs_liked()) {
                actions.unlike(getAdapterPosition(), item.getId());
            } else {
                actions.like(getAdapterPosition(), item.getId());
            }
        });
        shareButton.setOnClickListener(v -> postAdapter.showShareDialog(item.getId()));
        bookMarkButton.setOnClickListener(v -> {
            if (item.isIs_bookmarked()) {
                actions.removeBookmark(getAdapterPosition(), item.getId());
            } else {
                actions.addBookmark(getAdapterPosition(), item.getId());
                // The bookmark event is posted only when adding; removing a bookmark posts
                // nothing.
                EventBus.getDefault().post(new BookMarkAddedEvent(item));
            }
        });
        // A post owner is sent to their own profile through requireLogin, and anyone else to the
        // author's profile through showError. When the user is null and the post is not owned, the
        // click does nothing. Title and photo use the same rule.
        nameProf.setOnClickListener(v -> {
            if (item.isPost_owner()) {
                postAdapter.requireLogin();
            } else if (item.getUser() != null) {
                postAdapter.showError(item.getUser_id(), item.getUser().getUsername());
            }
        });
        titleName.setOnClickListener(v -> {
            if (item.isPost_owner()) {
                postAdapter.requireLogin();
            } else if (item.getUser() != null) {
                postAdapter.showError(item.getUser_id(), item.getUser().getUsername());
            }
        });
        imageProf.setOnClickListener(v -> {
            if (item.isPost_owner()) {
                postAdapter.requireLogin();
            } else if (item.getUser() != null) {
                postAdapter.showError(item.getUser_id(), item.getUser().getUsername());
            }
        });
        // Opens the list of users who liked this post.
        likesNumber.setOnClickListener(v -> {
            postAdapter.openLikes(item.getId());
        });
    }
}
