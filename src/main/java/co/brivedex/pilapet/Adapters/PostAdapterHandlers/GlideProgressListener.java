/*
 * Turns Glide download progress into a whole-number percentage on an optional progress bar. When
 * no bar was given, onProgress does nothing.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

import android.widget.ProgressBar;

import co.brivedex.pilapet.Core.ProgressAppGlideModule;

class GlideProgressListener implements ProgressAppGlideModule.ProgressListener {

    final BaseViewHolder holder;
    final ProgressBar progressBar;

    GlideProgressListener(final BaseViewHolder holder, final ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public float getProgressStep() {
        return 1f;
    }

    @Override
    public void onProgress(final long bytesRead, final long totalSize) {
        if (progressBar != null) {
            // Integer percentage: for example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
            final int progress = (int) (bytesRead * 100 / totalSize);
            progressBar.setProgress(progress);
        }
    }
}
