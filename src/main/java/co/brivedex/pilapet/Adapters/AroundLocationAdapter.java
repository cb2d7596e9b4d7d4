/*
 * Lists nearby users as round profile photos with usernames. setItems copies a new list and
 * redraws. Each holder receives the click listener when it is created, loads its photo with the
 * single shared option set, shrinks the photo while pressed and reports taps by adapter position.
 * getItem lets the click receiver turn that position back into a NearbyUser.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.nearby.NearbyUser;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AroundLocationAdapter extends RecyclerView.Adapter<AroundLocationAdapter.ViewHolder> {
    private final RequestManager glide;
    private List<NearbyUser> items = new ArrayList<>();
    private RequestOptions options;
    /**
     * This is read only in onCreateViewHolder. Set it before the list first shows rows, because a
     * later setListener does not reach holders that already exist.
     */
    private OnItemClickListener listener;

    @SuppressLint("CheckResult")
    public AroundLocationAdapter(RequestManager glide) {
        this.glide = glide;

        // The options are mutated in place: disk caching, the empty-profile drawable while loading
        // or on error, and a circle crop.
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.drawable.ic_empty_profile);
        options.error(R.drawable.ic_empty_profile);
        options.circleCrop();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies elements into the adapter's own list rather than keeping the caller's list.
     */
    public void setItems(List<NearbyUser> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_around_location, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    /**
     * The position must be in 0..size-1, otherwise the list throws IndexOutOfBoundsException.
     */
    public NearbyUser getItem(int position) {
        return items.get(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView image;
        AppCompatTextView username;
        private final OnItemClickListener listener;

        ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("ClickableViewAccessibility")
        void bind(NearbyUser model) {

            glide.load(ServerUrl.buildServerUrl(model.getProfilePhoto()))
                    .apply(options)
                    .into(image);

            username.setText(model.getUsername());

            // Press feedback: the photo scales to 0.86 on ACTION_DOWN and back to 1 on ACTION_UP
            // or ACTION_CANCEL. Handling cancel keeps it from staying shrunk when the gesture is
            // taken away. v is the same view as image.
            image.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    v.setScaleX(0.86f);
                    v.setScaleY(0.86f);
                    image.setScaleX(0.86f);
                    image.setScaleY(0.86f);

                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {


                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    image.setScaleX(1f);
                    image.setScaleY(1f);

                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // receives the tap.
                return false;
            });
            // The position is read when the tap happens, not at bind time, so it follows the item
            // after inserts or moves.
            image.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
