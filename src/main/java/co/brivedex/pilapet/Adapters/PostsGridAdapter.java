/*
 * Grid adapter that loads each post's picture from the server and opens the post when tapped. An
 * image post shows its contents, any other post its thumbnail, and a post with id 0 a placeholder
 * row that ignores taps. A tap opens the single post, as a fragment handed to the listener or,
 * when there is no listener, as an activity. The list changes through the append, prepend,
 * replace, clear and remove methods. Some of these notify the view; after the others, refreshPosts
 * does it.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of posts with three row types. Items start empty. Subscriptions from removePostById are
 * kept in disposables until the onDetachedFromRecyclerView override disposes them.
 */
public class PostsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Only used when listener is null, to open a post as its own screen.
	 */
	private final Activity activity;
	private final CallbackFragment.Listener listener;
	private final RequestManager glide;
	private final RequestOptions requestOptions;
	private List<PostModel> items = new ArrayList<>();
	private CompositeDisposable disposables;

	@SuppressLint("CheckResult")
	public PostsGridAdapter(Activity activity, CallbackFragment.Listener listener, RequestManager glide) {
		this.activity = activity;
		this.listener = listener;
		this.glide = glide;
		this.requestOptions = new RequestOptions();
		requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
		requestOptions.centerCrop();
		this.disposables = new CompositeDisposable();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 2 reuses the image layout, but its holder sets no click handler.
		switch (viewType) {
			case 0: {
				View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_posts_grid_image, parent, false);
				return new PostsGridAdapter.ImageViewHolder(v);
			}
			case 1: {
				View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_posts_grid_video, parent, false);
				return new PostsGridAdapter.VideoViewHolder(v);
			}
			case 2: {
				View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_posts_grid_image, parent, false);
				return new PostsGridAdapter.TzViewHolder(v);
			}
		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ImageViewHolder)
			((ImageViewHolder) holder).bind(items.get(position), glide, requestOptions);

		else if (holder instanceof VideoViewHolder)
			((VideoViewHolder) holder).bind(items.get(position), glide, requestOptions);

		else if (holder instanceof TzViewHolder)
			((TzViewHolder) holder).bind(items.get(position), glide, requestOptions);
	}

	/**
	 * Pending removals end here; removePostById works again once the adapter is attached anew.
	 */
	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		disposables.clear();
	}

	/**
	 * With no listener the post opens through ActivityNavigator; otherwise a single-post fragment
	 * is passed to the listener to show.
	 */
	private void openPost(int id) {
		if (listener == null) {
			ActivityNavigator.openSinglePost(activity, id);
			return;
		}

		listener.onFragmentReady(FragmentFactory.createSinglePostFragment(id));
	}

	/**
	 * Adds without notifying; the grid shows the new posts only after refreshPosts or another
	 * notify call.
	 */
	public void appendPosts(List<PostModel> posts) {
		this.items.addAll(posts);
	}

	public void prependPost(PostModel post) {
		this.items.add(0, post);
		notifyItemInserted(0);
	}

	/**
	 * Notifies only the new range; for example, with 10 items and 5 appended, start is 10, so
	 * positions 10 to 14 are reported as inserted.
	 */
	public void appendPostsAndNotify(List<PostModel> posts) {
		int start = this.items.size();
		this.items.addAll(posts);
		notifyItemRangeInserted(start, posts.size());
	}

	/**
	 * The id check runs first, so a post with id 0 is a placeholder whatever its type; after that
	 * only the exact string "image" gives row type 0, and anything else gives the video row.
	 */
	@Override
	public int getItemViewType(int pos) {
		// Posts without an id get the placeholder row
		if (items.get(pos).getId() == 0)
			return 2;

		if (items.get(pos).getPost_type().equals("image"))
			return 0;
		else
			return 1;
	}

	/**
	 * Clears and refills in place, then rebinds every row.
	 */
	public void replacePosts(List<PostModel> posts) {
		this.items.clear();
		this.items.addAll(posts);
		notifyDataSetChanged();
	}

	/**
	 * Empties without notifying, like appendPosts.
	 */
	public void clearPosts() {
		this.items.clear();
	}

	public void refreshPosts() {
		notifyDataSetChanged();
	}

	/**
	 * Searches a copy of the list on an io thread, so later changes to items do not disturb the
	 * scan. Each match is then looked up again in the live list on the main thread before removal.
	 * If a match is already gone, indexOf gives -1 and the exception from remove is swallowed.
	 * Every post with the id is removed, not just the first one.
	 */
	public void removePostById(int id) {
		disposables.add(Observable.fromIterable(new ArrayList<>(items))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(model -> model.getId() == id)
				.subscribe(model -> {
					try {
						removeItem(items.indexOf(model));
					} catch (Exception ignored) {
					}
				})
		);
	}

	/**
	 * For example, removing position 3 from 10 items reports position 3 as removed, then reports a
	 * change starting at 3 with count 9, the new size.
	 */
	private void removeItem(int position) {
		this.items.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, items.size());
	}

	class ImageViewHolder extends RecyclerView.ViewHolder {

		ImageView Image;

		ImageViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		@SuppressLint("SetTextI18n")
		void bind(PostModel post, RequestManager glide, RequestOptions requestOptions) {
			glide.load(ServerUrl.buildServerUrl(post.getContents()))
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(requestOptions)
					.into(Image);

			// The id is captured from the post bound now; a rebind replaces the handler.
			itemView.setOnClickListener(v -> openPost(post.getId()));
		}
	}

	class VideoViewHolder extends RecyclerView.ViewHolder {

		ImageView Image;

		VideoViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		@SuppressLint("SetTextI18n")
		void bind(PostModel post, RequestManager glide, RequestOptions requestOptions) {
			glide.load(ServerUrl.buildServerUrl(post.getThumbnail()))
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(requestOptions)
					.into(Image);

			itemView.setOnClickListener(v -> openPost(post.getId()));
		}
	}

	/**
	 * Placeholder row for posts with id 0: it shows the thumbnail but sets no click handler.
	 */
	class TzViewHolder extends RecyclerView.ViewHolder {

		ImageView Image;

		TzViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		@SuppressLint("SetTextI18n")
		void bind(PostModel post, RequestManager glide, RequestOptions requestOptions) {
			glide.load(ServerUrl.buildServerUrl(post.getThumbnail()))
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(requestOptions)
					.into(Image);
		}
	}
}
