/*
 * Ends a holder's burst animation on the shared PostItemAnimator: it drops the tracked entry and
 * hides that holder's like views.
 */
package co.brivedex.pilapet.Adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import co.brivedex.pilapet.Adapters.PostAdapterHandlers.BaseViewHolder;

class BurstAnimListener extends AnimatorListenerAdapter {

    final PostItemAnimator animator;
    final BaseViewHolder holder;

    BurstAnimListener(PostItemAnimator animator, BaseViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }

    /**
     * Runs after a cancel too, so the like views are hidden whether the burst played out or was
     * stopped.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // The holder leaves the burst tracking before its like views are hidden.
        animator.burstAnimations.remove(holder);
        animator.hideLikeViews(holder);
    }
}
