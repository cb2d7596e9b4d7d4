// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView, not served on Maven Central).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final PickerOptions options;
    protected final FrameLayout rootView;
    protected final LinearLayout wheels;
    private Dialog dialog;

    BasePickerView(PickerOptions options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        }
        wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Wheels here are platform NumberPickers, not the library's own WheelView, so their look and
     * scrolling differ.
     */
    NumberPicker addWheel(int column, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(options.cyclic);
        wheel.setTranslationX(options.xOffsets[column]);
        for (int i = 0; i < wheel.getChildCount(); i++)
            if (options.textColorCenter != 0 && wheel.getChildAt(i) instanceof EditText)
                ((EditText) wheel.getChildAt(i)).setTextColor(options.textColorCenter);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setKeyBackCancelable(boolean cancelable) {
        rootView.setFocusable(cancelable);
        rootView.setFocusableInTouchMode(cancelable);
        rootView.setOnKeyListener(!cancelable ? null : (v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            dismiss();
            return true;
        });
    }

    /**
     * withAnim plays the platform fade-in, not the library's slide-in from the bottom.
     */
    public void show(boolean withAnim) {
        if (options.isDialog) {
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.setContentView(rootView);
            }
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup decor = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (withAnim) rootView.startAnimation(AnimationUtils.loadAnimation(options.context, android.R.anim.fade_in));
        rootView.requestFocus();
    }

    /**
     * The picker is removed at once, with none of the library's exit animation.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
