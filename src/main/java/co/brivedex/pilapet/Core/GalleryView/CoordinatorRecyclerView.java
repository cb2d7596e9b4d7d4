package co.brivedex.pilapet.Core.GalleryView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that offers each finger scroll to its CoordinatorListener first (which may move the
 * list on screen), then scrolls by what is left, and tells the listener when the finger lifts.
 */
public class CoordinatorRecyclerView extends RecyclerView {

    private CoordinatorListener listener;
    private final int[] location = new int[2];

    public CoordinatorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoordinatorListener(CoordinatorListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (listener == null || type != ViewCompat.TYPE_TOUCH || consumed == null || offsetInWindow == null)
            return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
        getLocationInWindow(location);
        int top = location[1];
        int used = listener.onScroll(dy, !canScrollVertically(-1));
        getLocationInWindow(location);
        consumed[0] = 0;
        consumed[1] = used;
        // The list moved on screen by this much; RecyclerView corrects its touch position with it.
        offsetInWindow[0] = 0;
        offsetInWindow[1] = location[1] - top;
        return used != 0;
    }

    @Override
    public void stopNestedScroll(int type) {
        super.stopNestedScroll(type);
        if (listener != null && type == ViewCompat.TYPE_TOUCH)
            listener.onScrollStop();
    }

    public interface CoordinatorListener {
        /**
         * dy is the finger scroll (positive when the content moves up); returns the part used.
         */
        int onScroll(int dy, boolean listAtTop);

        void onScrollStop();
    }
}
