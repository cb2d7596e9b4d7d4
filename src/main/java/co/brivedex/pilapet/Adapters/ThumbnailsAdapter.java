/*
 * Shows one row per filter thumbnail, with its preview bitmap and filter name, and passes the
 * tapped thumbnail's Filter to the listener. The list, context and listener are all fixed when the
 * adapter is built.
 */
package co.brivedex.pilapet.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.R;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.List;

public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ThumbnailViewHolder> {

    private final Context context;
    /**
     * Kept as given, so the caller's list decides the row count and order.
     */
    private final List<ThumbnailItem> items;
    private final ThumbnailSelectionListener listener;

    public ThumbnailsAdapter(Context context, List<ThumbnailItem> items, ThumbnailSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(LayoutInflater.from(context).inflate(R.layout.row_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        ThumbnailItem item = items.get(position);
        // The preview bitmap is shown as it is; the adapter does no filtering itself.
        holder.thumbnail.setImageBitmap(item.image);
        holder.filterName.setText(item.filterName);
        // The filter is captured at bind time, so a tap reports the filter of the thumbnail shown
        // in that row.
        holder.itemView.setOnClickListener(v -> listener.onFilterSelected(item.filter));
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView thumbnail;
        final AppCompatTextView filterName;

        ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            filterName = itemView.findViewById(R.id.filterName);
        }
    }

    /**
     * Receives the Filter of the tapped thumbnail.
     */
    public interface ThumbnailSelectionListener {
        void onFilterSelected(Filter filter);
    }
}
