package co.brivedex.pilapet.Fragments.FiltersListFragment;

import android.graphics.Bitmap;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * Rebuilds the thumbnail list from the scaled bitmap. Every entry shares the same bitmap. The
 * first entry uses the filter_normal string and has no filter set, and one entry follows per
 * filter.
 */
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
        // A null bitmap leaves the current list untouched.
        if (value == null) return;
        c.h.a.b.b_2.a();
        // The list is cleared before refilling, so repeated loads replace its entries rather than
        // append to them.
        fragment.filters.clear();
        c.h.a.b.a_2 whiteNoise1 = new c.h.a.b.a_2();
        whiteNoise1.b = value;
        whiteNoise1.a = fragment.Q().getString(R.string.filter_normal);
        c.h.a.b.b_2.a(whiteNoise1);
        // Throws NullPointerException if x() returns null.
        List<com.zomato.photofilters.imageprocessors.a_2> filters = c.h.a.a_2.i(Objects.requireNonNull(fragment.x()));
        for (com.zomato.photofilters.imageprocessors.a_2 filter : filters) {
            c.h.a.b.a_2 thumbnail = new c.h.a.b.a_2();
            thumbnail.b = value;
            thumbnail.c = filter;
            thumbnail.a = filter.a();
            c.h.a.b.b_2.a(thumbnail);
        }
        fragment.filters.addAll(c.h.a.b.b_2.a(fragment.x()));
        fragment.adapter.c();
    }

    @Override
    protected void onFailure(Throwable throwable) {

    }
}
