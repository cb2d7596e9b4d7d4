/*
 * Lists chats, each row showing the other user's photo and name plus the chat text, and reports
 * taps with both the position and the Chat. setItems replaces the list and redraws everything.
 * appendItems adds to the end and announces only the new range, so existing rows keep their
 * binding. The click listener reaches holders at creation time.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.chat.Chat;
import co.brivedex.pilapet.Models.chat.MessageUser;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatsAdapter extends RecyclerView.Adapter<ChatsAdapter.ViewHolder> {
    private final RequestManager glide;
    private List<Chat> items = new ArrayList<>();
    private RequestOptions options;
    private OnChatClickListener listener;

    @SuppressLint("CheckResult")
    public ChatsAdapter(RequestManager glide) {
        this.glide = glide;

        // Mutated in place: disk caching, circle crop, and the empty-profile drawable as
        // placeholder and error image.
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.circleCrop();
        options.placeholder(R.drawable.ic_empty_profile);
        options.error(R.drawable.ic_empty_profile);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    /**
     * Holders receive the listener in onCreateViewHolder, so set it before rows exist.
     */
    public void setListener(OnChatClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Chat> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(List<Chat> items) {
        // The old size is taken before addAll because it becomes the first new index. For example,
        // with 10 rows, appending 5 notifies inserts at 10 through 14.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_chats, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView Image;
        AppCompatTextView Title;
        AppCompatTextView Desc;
        private OnChatClickListener listener;

        ViewHolder(View itemView, OnChatClickListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Photo and title come from the chat's user and are set only when one is present. The text
         * is set in every case.
         */
        void bind(Chat model) {
            MessageUser chatUser = model.getUser();
            if (chatUser != null) {
                glide.load(ServerUrl.buildServerUrl(chatUser.getProfilePhoto()))
                        .apply(options)
                        .into(Image);

                Title.setText(chatUser.getName());
            }
            Desc.setText(model.getText());

            // Reports the position at tap time together with the Chat captured at bind.
            itemView.setOnClickListener(v -> listener.onChatClick(getAdapterPosition(), model));
        }
    }

    public interface OnChatClickListener {
        void onChatClick(int position, Chat model);
    }
}
