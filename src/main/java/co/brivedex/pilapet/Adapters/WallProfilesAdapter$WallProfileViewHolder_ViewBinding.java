/*
 * Binds and unbinds the image and username views of a wall profile holder. The constructor looks
 * up both by id in the source view and assigns them to the holder's fields. unbind clears them and
 * may succeed only once.
 */
package co.brivedex.pilapet.Adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WallProfilesAdapter$WallProfileViewHolder_ViewBinding implements Unbinder {
    private WallProfilesAdapter$WallProfileViewHolder target;

    public WallProfilesAdapter$WallProfileViewHolder_ViewBinding(WallProfilesAdapter$WallProfileViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        WallProfilesAdapter$WallProfileViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.username = null;
    }
}
