/*
 * Adds the same pixel gap on all four sides of every RecyclerView item. The gap is read once from
 * a dimension resource.
 */
package co.brivedex.pilapet.Core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given dimension as space around every item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(Context context, int dimenRes) {
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each neighbour adds its own gap, so two adjacent items sit 2 × spacing apart, while the
        // list edges get a single spacing.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
