/*
 * Ends the like pop for one holder: it removes the holder's entry from the animator's map and then
 * asks the animator to slide the row in. onAnimationStart does nothing.
 */
package co.brivedex.pilapet.Adapters.CommentAdapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LikeAnimationEndListener extends AnimatorListenerAdapter {

    final BaseCommentViewHolder holder;
    final CommentItemAnimator animator;

    LikeAnimationEndListener(CommentItemAnimator animator, BaseCommentViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This removal must come before the slide-in call; otherwise slideInIfNotAnimating would
        // still find the entry and return without sliding the row in.
        animator.runningAnimations.remove(holder);
        animator.slideInIfNotAnimating(holder);
    }
}
