// Stand-in for Toro 3.7 core (im.ene.toro3:toro, not served on Maven Central).
package im.ene.toro.media;

/**
 * Immutable in this stub; Toro's PlaybackInfo has setters and is Parcelable.
 */
public final class PlaybackInfo {

    public static final PlaybackInfo SCRAP = new PlaybackInfo(-1, Long.MIN_VALUE + 1, new VolumeInfo(false, 1f));

    private final int resumeWindow;
    private final long resumePosition;
    private final VolumeInfo volumeInfo;

    public PlaybackInfo(int resumeWindow, long resumePosition, VolumeInfo volumeInfo) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
        this.volumeInfo = volumeInfo;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }

    public VolumeInfo getVolumeInfo() {
        return volumeInfo;
    }
}
