package co.brivedex.pilapet.Core.Picker;

/**
 * One image or video on the device: its file path, media type and, for videos, duration in ms.
 */
public class AlbumFile {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final String path;
    private final int mediaType;
    private final long duration;

    public AlbumFile(String path, int mediaType, long duration) {
        this.path = path;
        this.mediaType = mediaType;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getDuration() {
        return duration;
    }
}
