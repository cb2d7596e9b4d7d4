/*
 * Shows a list of tagged usernames, one per row, and reports which person's row was tapped. The
 * host fills it through setItems and receives taps through OnTagClickListener.
 */
package co.brivedex.pilapet.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Models.PeoplesModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ShowTagsAdapter extends RecyclerView.Adapter<ShowTagsAdapter.TagViewHolder> {

    private List<PeoplesModel> items = new ArrayList<>();
    private OnTagClickListener listener;

    public ShowTagsAdapter(RequestManager glide) {
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setItems(List<PeoplesModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_show_tags, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // The model is captured by the click lambda, so a tap reports the person bound to this
        // row, not whatever sits at the position later.
        PeoplesModel model = items.get(position);
        holder.username.setText(model.getUsername());
        // A listener must be set before rows can be tapped.
        holder.itemView.setOnClickListener(v -> listener.onTagClick(model));
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView username;

        TagViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
        }
    }

    /**
     * Gets the whole PeoplesModel of the tapped row.
     */
    public interface OnTagClickListener {
        void onTagClick(PeoplesModel model);
    }
}
