/*
 * Shows media files as a grid of image and video rows, each row type with its own holder. A tap on
 * an image row reports a selection, and a tap on a video row asks for a preview, both through the
 * one listener. Each holder gets the listener when it is created. setListener must therefore be
 * called before rows are built, or those rows will not see it.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Core.Picker.AlbumFile;
import co.brivedex.pilapet.Core.Picker.PickerUtils;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PickerGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private RequestManager glide;
	private RequestOptions requestOptions;
	/**
	 * The caller's list is stored as is, so its size and order drive the grid.
	 */
	private List<AlbumFile> albums;
	private OnItemActionListener listener;

	@SuppressLint("CheckResult")
	public PickerGalleryAdapter(List<AlbumFile> albums, RequestManager glide) {
		this.albums = albums;
		this.glide = glide;
		this.requestOptions = new RequestOptions();
		requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
		requestOptions.centerCrop();
	}

	@Override
	public int getItemCount() {
		return albums.size();
	}

	public void setListener(OnItemActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Value 1 picks the video layout and holder and 0 the image one; the two cases in
	 * onCreateViewHolder must match these values.
	 */
	@Override
	public int getItemViewType(int position) {
		// Media type 2 uses the video row, everything else the image row
		return albums.get(position).getMediaType() == 2 ? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case 0: {
				View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picker_gallery_image, parent, false);
				return new PickerGalleryAdapter.ImageHolder(v, listener);
			}
			case 1: {
				View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picker_gallery_video, parent, false);
				return new PickerGalleryAdapter.VideoHolder(v, listener);
			}
		}
		// getItemViewType only returns 0 or 1, so this line is not reached.
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The holder's class, not the file, decides which bind runs; view types keep the two in
		// step.
		AlbumFile file = albums.get(position);
		if (holder instanceof ImageHolder)
			((ImageHolder) holder).bind(file, glide, requestOptions);
		else if (holder instanceof VideoHolder)
			((VideoHolder) holder).bind(file, glide, requestOptions);
	}

	class VideoHolder extends RecyclerView.ViewHolder {

		/**
		 * Taken from the adapter when the holder is created; later setListener calls do not reach
		 * this holder.
		 */
		private OnItemActionListener listener;

		ImageView Image;

		AppCompatTextView Time;

		VideoHolder(View v, OnItemActionListener listener) {
			super(v);
			ButterKnife.bind(this, v);
			this.listener = listener;
		}

		@SuppressLint("SetTextI18n")
		void bind(AlbumFile file, RequestManager glide, RequestOptions requestOptions) {
			// Glide loads straight from the local file path; for a video this gives a still frame
			// as the thumbnail.
			glide.load(file.getPath())
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(requestOptions)
					.into(Image);
			Time.setText(PickerUtils.formatDuration(file.getDuration()));

			// getAdapterPosition is read at tap time, so the reported position follows later
			// moves; a non-null listener is required.
			itemView.setOnClickListener(v -> listener.onItemPreview(getAdapterPosition(), file));
		}
	}

	class ImageHolder extends RecyclerView.ViewHolder {

		private OnItemActionListener listener;

		ImageView Image;

		ImageHolder(View v, OnItemActionListener listener) {
			super(v);
			ButterKnife.bind(this, v);
			this.listener = listener;
		}

		@SuppressLint("SetTextI18n")
		void bind(AlbumFile file, RequestManager glide, RequestOptions requestOptions) {
			glide.load(file.getPath())
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(requestOptions)
					.into(Image);

			// Same tap handling as the video row, but it reports a selection instead of a preview
			// request.
			itemView.setOnClickListener(v -> listener.onItemSelected(getAdapterPosition(), file));
		}
	}

	/**
	 * Tap callbacks for the grid, each given the adapter position at tap time and the tapped file.
	 */
	public interface OnItemActionListener {
		void onItemSelected(int position, AlbumFile file);
		void onItemPreview(int position, AlbumFile file);
	}
}
