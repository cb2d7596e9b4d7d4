/*
 * Shows chat messages in two bubble layouts, sent and received, picked per message by its sender
 * flag. A message that carries a post also shows the post's picture, loaded with Glide from the
 * server URL. The adapter owns its message list: setMessages replaces it and addMessages or
 * addMessage append, each sending the matching change notice.
 */
package co.brivedex.pilapet.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.Models.chat.Message;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SingleChatAdapter extends RecyclerView.Adapter<SingleChatAdapter.MessageViewHolder> {

    private final Context context;
    private final RequestManager glide;
    private final List<Message> messages = new ArrayList<>();

    public SingleChatAdapter(Context context, RequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the rows.
     */
    public void setMessages(List<Message> items) {
        messages.clear();
        messages.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end; with 10 messages shown and 5 added, rows 10 to 14 are reported as
     * inserted.
     */
    public void addMessages(List<Message> items) {
        int start = messages.size();
        messages.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addMessage(Message message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * The sender flag itself is the view type, so the only value onCreateViewHolder tells apart is
     * 1.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).isMeSender();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the sent layout; any other value, for example 0, inflates the received
        // layout.
        int layout = viewType == 1 ? R.layout.row_chat_sent : R.layout.row_chat_received;
        return new MessageViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Message message = messages.get(position);
        holder.text.setText(message.getMessage());
        // Hiding the image view when there is no post keeps a recycled row from showing another
        // message's picture.
        holder.image.setVisibility(message.getPost() == null ? View.GONE : View.VISIBLE);
        PostModel post = message.getPost();
        // An "image" post shows its contents path; any other post type shows its thumbnail.
        if (post != null)
            glide.load(ServerUrl.buildServerUrl("image".equals(post.getPost_type()) ? post.getContents() : post.getThumbnail())).into(holder.image);
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView text;
        final AppCompatImageView image;

        MessageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }
    }
}
