/*
 * Holds the avatar image and username text of one wall profile row. The fields are filled by the
 * matching view binding class, not by this constructor.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

class WallProfilesAdapter$WallProfileViewHolder extends RecyclerView.ViewHolder {

    CircleImageView image;
    AppCompatTextView username;

    protected WallProfilesAdapter$WallProfileViewHolder(View itemView) {
        super(itemView);
    }
}
