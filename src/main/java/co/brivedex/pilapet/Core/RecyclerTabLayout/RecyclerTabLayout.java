/*
 * Shows a ViewPager's pages as a horizontal RecyclerView of tabs and underlines the tab of the
 * current page. The constructor sets up the horizontal layout manager and an item decoration that
 * draws the underline. setUpWithAdapter installs the tab adapter and copies the pager's current
 * page into currentPosition. It also hooks the pager so that page data changes rebind the tabs,
 * and page selections scroll to the new tab and move the underline. currentPosition is the state
 * shared between the page listener and the decoration.
 */
package co.brivedex.pilapet.Core.RecyclerTabLayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal strip of tabs for a ViewPager, one adapter row per page. The current page's tab is
 * scrolled into view and underlined. The pager must have its adapter before setUpWithAdapter.
 */
public class RecyclerTabLayout extends RecyclerView {

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    /**
     * Adapter position of the underlined tab. It is written by setUpWithAdapter and onPageSelected
     * and read in onDrawOver.
     */
    private int currentPosition;

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicatorPaint.setColor(accent.data);
        // Underline thickness of 2dp converted to pixels; at density 3 it is 6 px.
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
                ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                // There is no holder while the tab is scrolled off screen or not laid out yet, and
                // no underline is drawn then.
                if (holder == null)
                    return;
                View tab = holder.itemView;
                // The bar spans the tab's full width and sits flush with its bottom edge.
                canvas.drawRect(tab.getLeft(), tab.getBottom() - indicatorHeight, tab.getRight(), tab.getBottom(), indicatorPaint);
            }
        });
    }

    public void setUpWithAdapter(final Adapter<?> adapter) {
        setAdapter(adapter);
        currentPosition = adapter.getViewPager().getCurrentItem();
        // The rows are read from the pager's adapter, so they are rebound whenever its pages change.
        adapter.getViewPager().getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                adapter.notifyDataSetChanged();
            }
        });
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                smoothScrollToPosition(position);
                // onDrawOver runs only on a redraw, so invalidate moves the underline to the new
                // tab at once instead of on the next unrelated redraw.
                invalidate();
            }
        });
    }

    /**
     * Tab rows for the pages of mViewPager.
     */
    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {

        protected ViewPager mViewPager;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }
    }
}
