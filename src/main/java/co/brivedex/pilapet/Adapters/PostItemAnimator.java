/*
 * Animates feed post rows in a RecyclerView: new rows slide up from below the screen, and change
 * notifications that carry a string payload trigger like, like-burst or bookmark animations.
 * recordPreLayoutInformation wraps the first string payload of a change in an ActionPayload, and
 * animateChange reads it back to pick the animation. Running sets are kept in three maps keyed by
 * view holder, so a later change, endAnimation or endAnimations can cancel them. Listener objects
 * receive both this animator and the holder.
 */
package co.brivedex.pilapet.Adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Adapters.PostAdapterHandlers.BaseViewHolder;
import co.brivedex.pilapet.Core.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PostItemAnimator extends DefaultItemAnimator {

    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 makes the scale animations overshoot past 1 before settling back.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    /**
     * HashMap.put replaces the earlier entry, so each map holds at most one set per holder.
     */
    Map<RecyclerView.ViewHolder, AnimatorSet> burstAnimations = new HashMap<>();
    Map<RecyclerView.ViewHolder, AnimatorSet> likeAnimations = new HashMap<>();
    Map<RecyclerView.ViewHolder, AnimatorSet> bookmarkAnimations = new HashMap<>();

    @Override
    public RecyclerView.ItemAnimator.ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {
        // Only plain change notifications, whose flags are exactly FLAG_CHANGED, are checked. The
        // first String payload wins, and payloads of other types are skipped.
        if (changeFlags == FLAG_CHANGED) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    return new ActionPayload((String) payload);
                }
            }
        }
        // Without a string payload the default info is recorded, and animateChange then plays no
        // custom animation.
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // Stops any like, bookmark or burst set still running on this holder before a new one can
        // start.
        cancelAnimations(newHolder);
        if (preInfo instanceof ActionPayload) {
            String param = ((ActionPayload) preInfo).action;
            // An action string matching no case plays nothing. "action_like_clicked" runs the
            // button animation plus the burst overlay, while "action_like_button_clicked" runs
            // only the button animation.
            switch (param) {
                case "action_like_button_clicked":
                    animateLike((BaseViewHolder) newHolder);
                    break;
                case "action_like_clicked":
                    animateLike((BaseViewHolder) newHolder);
                    animateLikeBurst((BaseViewHolder) newHolder);
                    break;
                case "action_bookmark_clicked":
                    animateBookmark((BaseViewHolder) newHolder);
                    break;
            }
        }
        // The change is reported finished at once and false is returned, so RecyclerView schedules
        // nothing further and the custom sets run on their own.
        dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Returning true keeps a single holder for each change instead of an old and a new copy,
        // so newHolder in animateChange is the view already on screen.
        return true;
    }

    @Override
    public void endAnimations() {
        super.endAnimations();
        // After the superclass call, cancels every set still held in the three maps.
        // A cancel runs the end listener that removes its set from the map, so each loop walks a copy.
        for (AnimatorSet animatorSet : new ArrayList<>(burstAnimations.values())) {
            animatorSet.cancel();
        }
        for (AnimatorSet animatorSet : new ArrayList<>(likeAnimations.values())) {
            animatorSet.cancel();
        }
        for (AnimatorSet animatorSet : new ArrayList<>(bookmarkAnimations.values())) {
            animatorSet.cancel();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder viewHolder) {
        super.endAnimation(viewHolder);
        // Adds cancellation of this holder's custom sets to the default per-holder end.
        cancelAnimations(viewHolder);
    }

    /**
     * Only calls cancel on sets found for the holder; no map entry is removed here.
     */
    private void cancelAnimations(RecyclerView.ViewHolder viewHolder) {
        if (burstAnimations.containsKey(viewHolder)) {
            Objects.requireNonNull(burstAnimations.get(viewHolder)).cancel();
        }
        if (likeAnimations.containsKey(viewHolder)) {
            Objects.requireNonNull(likeAnimations.get(viewHolder)).cancel();
        }
        if (bookmarkAnimations.containsKey(viewHolder)) {
            Objects.requireNonNull(bookmarkAnimations.get(viewHolder)).cancel();
        }
    }

    /**
     * Spins the like button a full turn in 300 ms, then scales it from 0.2 to 1 on both axes in
     * another 300 ms, about 600 ms in all.
     */
    private void animateLike(final BaseViewHolder holder) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(holder.likeButton, "rotation", 0f, 360f);
        rotationAnim.setDuration(300);
        rotationAnim.setInterpolator(accelerateInterpolator);

        ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(holder.likeButton, "scaleX", 0.2f, 1f);
        bounceAnimX.setDuration(300);
        bounceAnimX.setInterpolator(overshootInterpolator);

        ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(holder.likeButton, "scaleY", 0.2f, 1f);
        bounceAnimY.setDuration(300);
        bounceAnimY.setInterpolator(overshootInterpolator);
        bounceAnimY.addListener(new LikeAnimListener(this, holder));
        // Both bounce animators start together when the rotation ends.
        animatorSet.play(bounceAnimX).with(bounceAnimY).after(rotationAnim);
        animatorSet.start();

        likeAnimations.put(holder, animatorSet);
    }

    /**
     * Uses the same 300 ms overshoot bounce as the like button, without the rotation.
     */
    private void animateBookmark(final BaseViewHolder holder) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(holder.bookMarkButton, "scaleX", 0.2f, 1f);
        bounceAnimX.setDuration(300);
        bounceAnimX.setInterpolator(overshootInterpolator);

        ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(holder.bookMarkButton, "scaleY", 0.2f, 1f);
        bounceAnimY.setDuration(300);
        bounceAnimY.setInterpolator(overshootInterpolator);
        bounceAnimY.addListener(new BookmarkAnimListener(this, holder));

        animatorSet.play(bounceAnimX).with(bounceAnimY);

        animatorSet.start();

        bookmarkAnimations.put(holder, animatorSet);

    }

    /**
     * Both overlays are shown and shrunk to 0.1 before the set starts, so no frame shows them at
     * full size. Timeline: the background grows over 0–200 ms and fades out over 150–350 ms. The
     * icon grows over 0–300 ms, then shrinks to 0 after its grow ends plus its own 300 ms delay,
     * roughly 600–900 ms.
     */
    private void animateLikeBurst(final BaseViewHolder holder) {
        holder.BgLike.setVisibility(View.VISIBLE);
        holder.ivLike.setVisibility(View.VISIBLE);

        holder.BgLike.setScaleY(0.1f);
        holder.BgLike.setScaleX(0.1f);
        holder.BgLike.setAlpha(1f);
        holder.ivLike.setScaleY(0.1f);
        holder.ivLike.setScaleX(0.1f);

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator bgScaleYAnim = ObjectAnimator.ofFloat(holder.BgLike, "scaleY", 0.1f, 1f);
        bgScaleYAnim.setDuration(200);
        bgScaleYAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator bgScaleXAnim = ObjectAnimator.ofFloat(holder.BgLike, "scaleX", 0.1f, 1f);
        bgScaleXAnim.setDuration(200);
        bgScaleXAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(holder.BgLike, "alpha", 1f, 0f);
        bgAlphaAnim.setDuration(200);
        bgAlphaAnim.setStartDelay(150);
        bgAlphaAnim.setInterpolator(decelerateInterpolator);

        ObjectAnimator imgScaleUpYAnim = ObjectAnimator.ofFloat(holder.ivLike, "scaleY", 0.1f, 1f);
        imgScaleUpYAnim.setDuration(300);
        imgScaleUpYAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator imgScaleUpXAnim = ObjectAnimator.ofFloat(holder.ivLike, "scaleX", 0.1f, 1f);
        imgScaleUpXAnim.setDuration(300);
        imgScaleUpXAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator imgScaleDownYAnim = ObjectAnimator.ofFloat(holder.ivLike, "scaleY", 1f, 0f);
        imgScaleDownYAnim.setDuration(300);
        imgScaleDownYAnim.setStartDelay(300);
        imgScaleDownYAnim.setInterpolator(accelerateInterpolator);
        ObjectAnimator imgScaleDownXAnim = ObjectAnimator.ofFloat(holder.ivLike, "scaleX", 1f, 0f);
        imgScaleDownXAnim.setDuration(300);
        imgScaleDownXAnim.setStartDelay(300);
        imgScaleDownXAnim.setInterpolator(accelerateInterpolator);

        animatorSet.playTogether(bgScaleYAnim, bgScaleXAnim, bgAlphaAnim, imgScaleUpYAnim, imgScaleUpXAnim);
        animatorSet.play(imgScaleDownYAnim).with(imgScaleDownXAnim).after(imgScaleUpYAnim);

        // The listener sits on the whole set, so its end callback fires once, after the last child
        // finishes.
        animatorSet.addListener(new BurstAnimListener(this, holder));

        animatorSet.start();

        burstAnimations.put(holder, animatorSet);
    }

    /**
     * Carries a change's action string from recordPreLayoutInformation to animateChange. Only the
     * action field is filled in.
     */
    public static class ActionPayload extends RecyclerView.ItemAnimator.ItemHolderInfo {
        String action;

        ActionPayload(String param) {
            this.action = param;
        }
    }

    /**
     * Sets both burst overlays to INVISIBLE, which keeps their space in the layout.
     */
    void hideLikeViews(final BaseViewHolder holder) {
        holder.BgLike.setVisibility(View.INVISIBLE);
        holder.ivLike.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts a burst only when no burst, like or bookmark set is recorded for the holder.
     */
    private void playBurstIfIdle(BaseViewHolder holder) {
        if (!burstAnimations.containsKey(holder) && !likeAnimations.containsKey(holder) && !bookmarkAnimations.containsKey(holder)) {
            animateLikeBurst(holder);
        }
    }

    /**
     * Starts at -2 so the first add at position 0 passes. Each animated add raises it by one
     * rather than to the position. Example: adds at 0, 1 and 2 leave it at 1, so a later add at
     * position 1 finishes without sliding.
     */
    private int lastAnimatedPosition = -2;

    // Only positions beyond the last animated one slide in; the rest finish immediately
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition++;
            if (viewHolder instanceof BaseViewHolder) {
                slideIn((BaseViewHolder) viewHolder);
            }
            // Both branches return false, so RecyclerView has no pending add to run later.
            return false;
        } else {
            dispatchAddFinished(viewHolder);
            return false;
        }
    }

    /**
     * Moves the post layout down by a full screen height, then eases it back to 0 over 700 ms with
     * a deceleration factor of 3.
     */
    private void slideIn(final BaseViewHolder holder) {
        int screenHeight = ScreenUtils.getScreenHeight(holder.postLayout.getContext());
        holder.postLayout.setTranslationY(screenHeight);
        holder.postLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f)).setDuration(700)
                .setListener(new SlideInAnimListener(this, holder)).start();
    }




}
