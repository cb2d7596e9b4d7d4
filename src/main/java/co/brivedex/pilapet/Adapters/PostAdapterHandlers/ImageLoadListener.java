/*
 * Glide request listener that calls the holder's showImage with the image view and progress bar,
 * whether the load succeeds or fails. Both callbacks return false, so Glide still goes on to set
 * the loaded or error drawable on the target itself.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {

    final BaseViewHolder holder;
    final AppCompatImageView imageView;
    final ProgressBar progressBar;

    ImageLoadListener(final BaseViewHolder holder, final AppCompatImageView imageView,
                          final ProgressBar progressBar) {
        this.holder = holder;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target,
                       final DataSource dataSource, final boolean isFirstResource) {
        // Success and failure both end in showImage.
        holder.showImage(imageView, progressBar);
        return false; // don't intercept
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target,
                       final boolean isFirstResource) {
        // Failure takes the same path as success, so an error still reaches showImage.
        holder.showImage(imageView, progressBar);
        return false;
    }
}
