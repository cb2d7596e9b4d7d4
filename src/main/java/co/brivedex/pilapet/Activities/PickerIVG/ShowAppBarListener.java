package co.brivedex.pilapet.Activities.PickerIVG;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts the app bar back into the layout as its slide-down starts.
 */
class ShowAppBarListener extends AnimatorListenerAdapter {
    final PickerIVG activity;

    ShowAppBarListener(PickerIVG activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.appBarLayout.setVisibility(View.VISIBLE);
    }
}
