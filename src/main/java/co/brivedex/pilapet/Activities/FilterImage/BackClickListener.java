/*
 * Debounced click handler: the ButterKnife base class ignores rapid repeat taps, and each accepted
 * tap is forwarded to the filter screen's onBackPressed.
 */
package co.brivedex.pilapet.Activities.FilterImage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final FilterImage_ViewBinding binding;
    final FilterImage target;

    BackClickListener(FilterImage_ViewBinding filterImage_ViewBinding, FilterImage filterImage) {
        binding = filterImage_ViewBinding;
        target = filterImage;
    }

    @Override
    public void doClick(View view) {
        target.onBackPressed();
    }
}
