/*
 * Lists username search results with a circular photo, username and name, and reports a tapped
 * UsernameModel to a UsernameClickListener. setUsers swaps in a new result list and clear empties
 * the shown one; both redraw the whole list. Each holder keeps the listener that was set when it
 * was created, and all rows load photos through one shared Glide options object.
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
import co.brivedex.pilapet.Models.UsernameModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchUsernameAdapter extends RecyclerView.Adapter<SearchUsernameAdapter.MyViewHolder> {
    private final RequestManager glide;

    private List<UsernameModel> users = new ArrayList<>();
    private RequestOptions requestOptions;
    private UsernameClickListener listener;

    /**
     * Photos are cached on disk and cropped to a circle, and they show the empty-profile drawable
     * while loading and on failure. The calls' return values are dropped, which the CheckResult
     * suppression allows.
     */
    @SuppressLint("CheckResult")
    public SearchUsernameAdapter(RequestManager glide) {
        this.glide = glide;
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.bind(users.get(i));
    }

    public void setListener(UsernameClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list held until now is emptied, and then the caller's list itself is kept rather than a
     * copy, so a later clear empties the caller's list too.
     */
    public void setUsers(List<UsernameModel> users) {
        this.users.clear();
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_search_username, viewGroup, false);

        return new MyViewHolder(itemView, listener);
    }

    /**
     * Leaves getItemCount at 0 until setUsers is called again.
     */
    public void clear() {
        users.clear();
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageView;
        AppCompatTextView username;
        AppCompatTextView name;

        private final UsernameClickListener listener;

        MyViewHolder(View itemView, UsernameClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(UsernameModel item) {
            // getProfile_photo gives a stored path that ServerUrl turns into a full address before
            // loading.
            glide.load(ServerUrl.buildServerUrl(item.getProfile_photo())).apply(requestOptions).into(imageView);
            username.setText(item.getUsername());
            name.setText(item.getName());

            // Replaced on every bind, so a recycled row reports the user it shows now. setListener
            // must have run before this holder was created, or the tap throws.
            itemView.setOnClickListener(view -> listener.onUserClick(item));

        }
    }

    public interface UsernameClickListener {
        void onUserClick(UsernameModel username);
    }


}
