package co.brivedex.pilapet.Activities.PickerIVG;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Removes the app bar from the layout once its slide-up has finished.
 */
class HideAppBarListener extends AnimatorListenerAdapter {
    final PickerIVG activity;

    HideAppBarListener(PickerIVG activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.appBarLayout.setVisibility(View.GONE);
    }
}
