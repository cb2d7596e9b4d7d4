/*
 * Player event listener that keeps the fragment's video view awake while playback is active,
 * working the flag out again on each state change.
 */
package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import im.ene.toro.exoplayer.Playable;

class KeepScreenOnListener extends Playable.DefaultEventListener {

    final PickerGalleryFragment fragment;

    KeepScreenOnListener(PickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
        // screen stays on while buffering or ready
        final boolean keepScreenOn = playbackState > 1 && playbackState < 4;
        // Only states 2 and 3 give true, so a state of 1 or 4 lets the screen turn off again.
        fragment.videoView.setKeepScreenOn(keepScreenOn);
    }
}
