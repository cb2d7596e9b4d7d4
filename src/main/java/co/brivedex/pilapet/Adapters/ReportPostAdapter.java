/*
 * Lists report reasons as radio rows, one of which may be chosen. The adapter remembers the chosen
 * reason's id and the button that shows it. A tap unchecks the previous button, and a rebind after
 * scrolling restores the check from the id. Each tap passes the reason id to the listener.
 */
package co.brivedex.pilapet.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Models.articles.Article;
import co.brivedex.pilapet.R;

import java.util.ArrayList;
import java.util.List;

public class ReportPostAdapter extends RecyclerView.Adapter<ReportPostAdapter.ReportViewHolder> {

    private List<Article> reasons;
    private OnReasonSelectedListener listener;
    /**
     * The button last checked; rows are recycled, so it may now show another reason, which is why
     * selectedId rather than this button decides the checked state on bind.
     */
    private AppCompatRadioButton selectedButton;
    /**
     * Null until the first tap, so no row starts checked.
     */
    private Integer selectedId;

    public ReportPostAdapter() {
        reasons = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        holder.bind(reasons.get(position));
    }

    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds every row; a previous selectedId stays and checks any new
     * reason that has the same id.
     */
    public void setReasons(List<Article> reasons) {
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report_post, parent, false);
        // The listener is passed at creation, so set it before the list is shown.
        return new ReportViewHolder(v, listener);
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(int id);
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {

        AppCompatRadioButton reason;
        private final OnReasonSelectedListener listener;

        ReportViewHolder(View v, OnReasonSelectedListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;
        }

        void bind(Article article) {
            reason.setText(article.getTitle());
            // Each bind sets the checked state, so a recycled button never keeps the check of the
            // reason it showed before.
            boolean checked = selectedId != null && selectedId.equals(article.getId());
            reason.setChecked(checked);
            if (checked)
                selectedButton = reason;
            // Only one reason stays checked at a time
            itemView.setOnClickListener(v -> {
                // Unchecks the previous choice first, so that only one row is checked at a time.
                if (selectedButton != null)
                    selectedButton.setChecked(false);
                if (!reason.isChecked())
                    reason.setChecked(true);
                // Called on every tap, even when the tapped reason was already chosen; the
                // listener must be set.
                listener.onReasonSelected(article.getId());
                selectedButton = reason;
                selectedId = article.getId();
            });
        }
    }
}
