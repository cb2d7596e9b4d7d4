package co.brivedex.pilapet.Core.GalleryView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical layout of a top view over a CoordinatorRecyclerView. Scrolling the list up first scrolls
 * the top view away until toolbarHeight of it is left; pulling the list down at its top brings it
 * back. On release it settles collapsed or expanded, and the toolbar listener hears each change.
 */
public class CoordinatorLinearLayout extends LinearLayout implements CoordinatorRecyclerView.CoordinatorListener {

    private SwitchToolbarListener switchToolbar;
    private int maxScroll;
    private boolean collapsed = false;

    public CoordinatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchToolbar(SwitchToolbarListener switchToolbar) {
        this.switchToolbar = switchToolbar;
    }

    public void setTopViewParams(int topViewHeight, int toolbarHeight) {
        maxScroll = topViewHeight - toolbarHeight;
    }

    public void expandTopView() {
        settle(false);
    }

    @Override
    public int onScroll(int dy, boolean listAtTop) {
        int target;
        if (dy > 0)
            target = Math.min(getScrollY() + dy, maxScroll);
        else if (listAtTop)
            target = Math.max(getScrollY() + dy, 0);
        else
            return 0;
        int used = target - getScrollY();
        scrollTo(0, target);
        return used;
    }

    @Override
    public void onScrollStop() {
        settle(getScrollY() > maxScroll / 2);
    }

    private void settle(boolean collapse) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), collapse ? maxScroll : 0);
        animator.addUpdateListener(animation -> scrollTo(0, (int) animation.getAnimatedValue()));
        animator.setDuration(200L).start();
        if (collapse == collapsed)
            return;
        collapsed = collapse;
        if (switchToolbar == null)
            return;
        // Collapsed: the host hides its toolbar (submit side); expanded: it shows it again (cancel side).
        if (collapse)
            switchToolbar.onSubmitRequested();
        else
            switchToolbar.onCancelRequested();
    }

    public interface SwitchToolbarListener {
        void onSubmitRequested();

        void onCancelRequested();
    }
}
