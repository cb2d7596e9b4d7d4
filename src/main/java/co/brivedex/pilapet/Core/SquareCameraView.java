/*
 * Camera preview view whose measured height always follows its width.
 */
package co.brivedex.pilapet.Core;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraView;

/**
 * CameraView as tall as it is wide.
 */
public class SquareCameraView extends CameraView {

    public SquareCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed in place of the height spec, so the view measures a square from
        // the width constraint and ignores the given height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
