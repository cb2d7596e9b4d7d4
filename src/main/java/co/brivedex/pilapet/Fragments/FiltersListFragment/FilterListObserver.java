/*
 * Builds the filter preview thumbnails from a scaled bitmap on the main thread, then refreshes the
 * fragment's adapter. The shared ThumbnailsManager queue is cleared first. It is then filled with
 * one unfiltered entry named by the filter_normal string, followed by one entry per filter in the
 * pack, each using the same bitmap. Finally the queue is processed into the fragment's filters
 * list.
 */
package co.brivedex.pilapet.Fragments.FiltersListFragment;

import android.graphics.Bitmap;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

class FilterListObserver extends ObserverBase<Bitmap> {
    final FiltersListFragment fragment;

    FilterListObserver(FiltersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    protected void onSuccess(Bitmap value) {
        // A null value leaves the current thumbnails and list untouched.
        if (value == null) return;
        // Clearing the shared queue first keeps entries from an earlier bitmap out of this run.
        com.zomato.photofilters.utils.ThumbnailsManager.clearThumbs();
        // The list is emptied here and refilled below, so the adapter is told of the whole change
        // once, at the end.
        fragment.filters.clear();
        com.zomato.photofilters.utils.ThumbnailItem whiteNoise1 = new com.zomato.photofilters.utils.ThumbnailItem();
        whiteNoise1.image = value;
        whiteNoise1.filterName = fragment.getResources().getString(R.string.filter_normal);
        com.zomato.photofilters.utils.ThumbnailsManager.addThumb(whiteNoise1);
        // Throws NullPointerException if getActivity() returns null.
        List<com.zomato.photofilters.imageprocessors.Filter> filters = com.zomato.photofilters.FilterPack.getFilterPack(Objects.requireNonNull(fragment.getActivity()));
        for (com.zomato.photofilters.imageprocessors.Filter filter : filters) {
            com.zomato.photofilters.utils.ThumbnailItem thumbnail = new com.zomato.photofilters.utils.ThumbnailItem();
            thumbnail.image = value;
            thumbnail.filter = filter;
            thumbnail.filterName = filter.getName();
            com.zomato.photofilters.utils.ThumbnailsManager.addThumb(thumbnail);
        }
        fragment.filters.addAll(com.zomato.photofilters.utils.ThumbnailsManager.processThumbs(fragment.getActivity()));
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onFailure(Throwable throwable) {

    }
}
