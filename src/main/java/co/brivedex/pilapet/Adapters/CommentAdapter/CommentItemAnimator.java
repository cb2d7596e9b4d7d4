/*
 * Extends RecyclerView's default item animator in two ways: the like button pops when a change
 * carries a string payload, and newly added rows slide up from below the screen.
 * recordPreLayoutInformation wraps that payload in a LikePayload, and animateChange reads it to
 * start a scale animation, which is stored per holder in runningAnimations. When the scale ends,
 * LikeAnimationEndListener removes the entry and the row then slides in. SlideInEndListener
 * finishes an add through dispatchAddFinished.
 */
package co.brivedex.pilapet.Adapters.CommentAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Core.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CommentItemAnimator extends DefaultItemAnimator {

    /**
     * A tension of 4 makes the scale swing well past 1 before it settles, which gives the pop
     * effect.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * At most one AnimatorSet per holder. LikeAnimationEndListener removes the entry when the set
     * ends, and a cancelled set also reaches its end callback.
     */
    Map<RecyclerView.ViewHolder, AnimatorSet> runningAnimations = new HashMap<>();

    /**
     * Counts up by exactly one for each slide-in, so it tracks how many adds have slid in, not the
     * highest position seen.
     */
    private int lastAnimatedPosition = -2;

    /**
     * Carries the change payload string from pre-layout recording through to animateChange.
     */
    public static class LikePayload extends ItemHolderInfo {
        String action;

        LikePayload(String action) {
            this.action = action;
        }
    }


    /**
     * Both axes grow from 0.2 to full size in 300 ms. The end listener sits only on scaleY, which
     * works because the two animators share the same duration.
     */
    private void animateLike(final BaseCommentViewHolder holder) {

        AnimatorSet likeAnim = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.likeButton, "scaleX", 0.2f, 1f);
        scaleX.setDuration(300);
        scaleX.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.likeButton, "scaleY", 0.2f, 1f);
        scaleY.setDuration(300);
        scaleY.setInterpolator(overshootInterpolator);
        scaleY.addListener(new LikeAnimationEndListener(this, holder));
        likeAnim.play(scaleX).with(scaleY);
        likeAnim.start();
        // Registered so that cancelAnimation and endAnimations can find this set and stop it.
        runningAnimations.put(holder, likeAnim);
    }

    /**
     * Called by LikeAnimationEndListener after it removes this holder's entry, so normally the
     * slide-in goes ahead.
     */
    void slideInIfNotAnimating(final BaseCommentViewHolder holder) {
        if (runningAnimations.containsKey(holder)) {
            //will be handled when previous animation ends
            return;
        }
        slideIn(holder);
    }

    /**
     * The row starts a full screen height below its place and decelerates up to its place over 700
     * ms.
     */
    private void slideIn(final BaseCommentViewHolder holder) {
        Context context = holder.itemView.getContext();
        int screenHeight = ScreenUtils.getScreenHeight(context);
        holder.itemView.setTranslationY(screenHeight);
        holder.itemView.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(3.f))
                .setDuration(700)
                .setListener(new SlideInEndListener(this, holder))
                .start();
    }

    private void cancelAnimation(RecyclerView.ViewHolder viewHolder) {
        if (runningAnimations.containsKey(viewHolder)) {
            // requireNonNull guards against a null value being mapped for this holder.
            Objects.requireNonNull(runningAnimations.get(viewHolder)).cancel();
        }
    }

    @Override
    public ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {
        // Only an exact FLAG_CHANGED qualifies, and the first String among the payloads is used.
        // Any other case gets the default holder info.
        if (changeFlags == FLAG_CHANGED) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    return new LikePayload((String) payload);
                }
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }

    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // Any like pop still running on this holder is stopped before a new change is handled.
        cancelAnimation(newHolder);
        if (preInfo instanceof LikePayload) {
            switch (((LikePayload) preInfo).action) {
                case "action_like_button_clicked":
                    animateLike((BaseCommentViewHolder) newHolder);
                    break;
            }
        } else {
            // Changes without a like payload finish at once, with no default cross-fade.
            dispatchChangeFinished(newHolder, false);
        }
        // Returning false means runPendingAnimations is not needed; the like animation has already
        // started.
        return false;
    }

    @Override
    public void endAnimations() {
        super.endAnimations();
        // The values are copied because each cancel fires LikeAnimationEndListener, which removes
        // entries from the map while the loop runs.
        for (AnimatorSet runningAnimation : new ArrayList<>(runningAnimations.values())) {
            runningAnimation.cancel();
        }
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Keeps the same holder through a change, so the holder passed to animateChange is the row
        // that was already on screen.
        return true;
    }


    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        super.endAnimation(holder);
        // The default animator stops its own work first; then any like pop this holder owns is
        // cancelled.
        cancelAnimation(holder);//Cancel any animation belonging to this holder.
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Only positions beyond lastAnimatedPosition slide in; all others go straight to dispatchAddFinished.
        int position = holder.getLayoutPosition();
        if (position > lastAnimatedPosition) {
            // When positions 0 to 4 are added in turn: 0 > -2 sets -1, 1 > -1 sets 0, 2 > 0 sets
            // 1, 3 > 1 sets 2, 4 > 2 sets 3, so all five slide in. A second add at position 0 then
            // fails the 0 > 3 test and finishes at once.
            lastAnimatedPosition = lastAnimatedPosition + 1;
            if (holder instanceof BaseCommentViewHolder) {
                slideIn((BaseCommentViewHolder) holder);
            }
        } else {
            // Rows that do not slide in are reported finished right away.
            dispatchAddFinished(holder);
        }
        return false;
    }


}
