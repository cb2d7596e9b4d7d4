// Stand-in for Zoomy 1.1.0 (com.ablanco.zoomy:zoomy, not served on Maven Central).
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class Zoomy {

    public static class Builder {

        private final Activity activity;
        private View target;
        private DoubleTapListener doubleTapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder doubleTapListener(DoubleTapListener listener) {
            this.doubleTapListener = listener;
            return this;
        }

        /**
         * Only double taps are caught here, and the target is never zoomed, unlike Zoomy, which
         * zooms the target view on a pinch.
         */
        public void register() {
            final View view = target;
            final DoubleTapListener listener = doubleTapListener;
            final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (listener != null) listener.onDoubleTap(view);
                    return true;
                }
            });
            view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        }
    }
}
