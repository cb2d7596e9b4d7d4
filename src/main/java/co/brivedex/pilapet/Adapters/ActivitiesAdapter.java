/*
 * Shows activities in a RecyclerView, one row per item with the actor's photo, a text line, a post
 * image, a date and a time. setActivities replaces the contents and redraws, onCreateViewHolder
 * inflates rows, and onBindViewHolder hands each item to its holder's bind. bind loads both images
 * through the shared Glide RequestManager, using option sets built once in the constructor. It
 * formats the seconds-based timestamp with one shared Calendar and wires taps to the listener, so
 * the row opens the actor's profile and the image opens the post.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.TextFormatter;
import co.brivedex.pilapet.Models.activities.Activity;
import co.brivedex.pilapet.Models.activities.ActivityActor;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ActivitiesViewHolder> {

    private final RequestManager glide;
    private final CallbackFragment.Listener listener;
    private final long delayMillis = 1000;
    private List<Activity> items = new ArrayList<>();
    private RequestOptions profileOptions;
    private RequestOptions imageOptions;
    private Calendar calendar;

    /**
     * Each RequestOptions call changes the object in place, so the return values are dropped,
     * which is why CheckResult is suppressed. Profile photos are disk-cached, circle-cropped and
     * fall back to the empty-profile drawable while loading or on error. Post images are
     * centre-cropped with no fallback.
     */
    @SuppressLint("CheckResult")
    public ActivitiesAdapter(RequestManager glide, CallbackFragment.Listener listener) {
        this.glide = glide;
        this.listener = listener;

        profileOptions = new RequestOptions();
        profileOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        profileOptions.circleCrop();
        profileOptions.placeholder(R.drawable.ic_empty_profile);
        profileOptions.error(R.drawable.ic_empty_profile);

        imageOptions = new RequestOptions();
        imageOptions.centerCrop();
        imageOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        // One Calendar serves both formatters. Each call sets its time right before formatting, so
        // no result depends on an earlier call.
        calendar = Calendar.getInstance(Locale.ENGLISH);
    }

    private String formatDate(long time) {
        // The item time is in seconds and the calendar takes milliseconds, so it is scaled by
        // 1000. For example, 86400 becomes 86400000 ms, one day after the epoch, which makes the
        // day part 02 in a UTC zone.
        calendar.setTimeInMillis(time * 1000L);
        return DateFormat.format("yyyy MMMM dd", calendar).toString();
    }

    private String formatTime(long time) {
        // Same scaling as formatDate: a time of 90 becomes 90000 ms, which formats as 00:01:30 in
        // a UTC zone.
        calendar.setTimeInMillis(time * 1000L);
        return DateFormat.format("HH:mm:ss", calendar).toString();
    }

    /**
     * Both openers build a fragment with FragmentFactory and pass it to the listener's
     * onFragmentReady.
     */
    private void openTarget(int id, String username) {
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(id, username));
    }

    private void openPostDetail(int target_id) {
        listener.onFragmentReady(FragmentFactory.createSinglePostFragment(target_id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ActivitiesViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    /**
     * Copies the given elements into the adapter's own list, so later edits to the caller's list
     * only appear after the next call. notifyDataSetChanged then rebinds every visible row.
     */
    public void setActivities(List<Activity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ActivitiesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_activities, viewGroup, false);
        return new ActivitiesViewHolder(view);
    }

    class ActivitiesViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profileImage;
        AppCompatTextView text;
        AppCompatImageView image;
        AppCompatTextView date;
        AppCompatTextView time;

        ActivitiesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Activity item) {
            ActivityActor actor = item.getActor();
            // An activity without an actor leaves the row empty.
            if (actor == null) {
                // Holders are reused, so cancelling the Glide loads and dropping texts and
                // listeners keeps the previous item's images and taps off this row.
                glide.clear(profileImage);
                glide.clear(image);
                text.setText(null);
                date.setText(null);
                time.setText(null);
                itemView.setOnClickListener(null);
                image.setOnClickListener(null);
                return;
            }

            // ServerUrl turns the stored photo path into the address that Glide loads.
            glide.load(ServerUrl.buildServerUrl(actor.getProfilePhoto()))
                    .apply(profileOptions)
                    .into(profileImage);

            // The username with a trailing space is passed as the first part and the actor's text
            // as the second.
            text.setText(TextFormatter.formatUserLine(actor.getUsername() + " ", actor.getText()));
            glide.load(ServerUrl.buildServerUrl(actor.getPostImage()))
                    .apply(imageOptions)
                    .into(image);

            // Both strings come from the activity's own time, not from the actor.
            String dateString = formatDate(item.getTime());
            String timeString = formatTime(item.getTime());

            date.setText(dateString);
            time.setText(timeString);

            // The lambdas capture this bind's actor. Each bind replaces both listeners, so a
            // reused row never opens an older item.
            itemView.setOnClickListener(v -> openTarget(actor.getUserId(), actor.getUsername()));

            image.setOnClickListener(v -> openPostDetail(actor.getPostId()));
        }
    }
}
