// Stand-in for Toro 3.7 core (im.ene.toro3:toro, not served on Maven Central).
package im.ene.toro;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import im.ene.toro.widget.Container;

public final class ToroUtil {

    private ToroUtil() {
    }

    public static <T> T checkNotNull(T object) {
        if (object == null) throw new NullPointerException();
        return object;
    }

    /**
     * Measures only the share of the player view that lies inside the container's own bounds, and
     * gives 0 when the container is not a ViewGroup or the view is not its descendant; Toro
     * instead divides the view's global visible rectangle by its drawing rectangle, so there
     * clipping by any ancestor or the window counts and the container is not consulted.
     */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent container) {
        View view = player.getPlayerView();
        if (!(container instanceof ViewGroup) || view.getWidth() == 0 || view.getHeight() == 0) return 0f;
        ViewGroup group = (ViewGroup) container;
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        try {
            group.offsetDescendantRectToMyCoords(view, rect);
        } catch (IllegalArgumentException notChild) {
            return 0f;
        }
        if (!rect.intersect(0, 0, group.getWidth(), group.getHeight())) return 0f;
        return rect.width() * rect.height() / (float) (view.getWidth() * view.getHeight());
    }

    @SuppressWarnings("unchecked")
    public static void wrapParamBehavior(Container container, Container.BehaviorCallback callback) {
        container.setBehaviorCallback(callback);
        if (!(container.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) return;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
        CoordinatorLayout.Behavior<View> behavior = params.getBehavior();
        params.setBehavior(new Wrapper(behavior != null ? behavior : new CoordinatorLayout.Behavior<View>() {
        }, callback));
    }

    static final class Wrapper extends CoordinatorLayout.Behavior<View> {

        final CoordinatorLayout.Behavior<View> delegate;
        final Container.BehaviorCallback callback;

        Wrapper(CoordinatorLayout.Behavior<View> delegate, Container.BehaviorCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        private void finish(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL)
                callback.onFinishInteraction();
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
            finish(ev);
            return delegate.onInterceptTouchEvent(parent, child, ev);
        }

        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
            finish(ev);
            return delegate.onTouchEvent(parent, child, ev);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return delegate.layoutDependsOn(parent, child, dependency);
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            return delegate.onDependentViewChanged(parent, child, dependency);
        }

        @Override
        public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
            delegate.onDependentViewRemoved(parent, child, dependency);
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            return delegate.onMeasureChild(parent, child, widthSpec, widthUsed, heightSpec, heightUsed);
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            return delegate.onLayoutChild(parent, child, layoutDirection);
        }

        @Override
        public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rect, boolean immediate) {
            return delegate.onRequestChildRectangleOnScreen(parent, child, rect, immediate);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTarget, View target, int axes, int type) {
            delegate.onStartNestedScroll(parent, child, directTarget, target, axes, type);
            return true;
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
            delegate.onStopNestedScroll(parent, child, target, type);
            callback.onFinishInteraction();
        }
    }
}
