package co.brivedex.pilapet.Core;

import android.net.Uri;

import im.ene.toro.ToroPlayer;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;

/**
 * Player helper of a video row: plays the row's video Uri in the row's player view.
 */
public class PostActions extends ExoPlayerViewHelper {

    public PostActions(ToroPlayer player, Uri uri) {
        super(player, uri);
    }
}
