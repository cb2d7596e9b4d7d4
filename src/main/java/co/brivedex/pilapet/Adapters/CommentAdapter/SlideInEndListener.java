package co.brivedex.pilapet.Adapters.CommentAdapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the slide-in ends, it hands the holder back to the animator through dispatchAddFinished.
 */
class SlideInEndListener extends AnimatorListenerAdapter {

    final BaseCommentViewHolder holder;
    final CommentItemAnimator animator;

    SlideInEndListener(CommentItemAnimator animator, BaseCommentViewHolder holder) {
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.dispatchAddFinished(holder);
    }
}
