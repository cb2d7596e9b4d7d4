/*
 * Queries MediaStore for image and, unless limited to images, video rows, then reads each row's
 * path, type, size and duration and drops rows any given store rejects. Whatever is left goes into
 * a single AlbumFolder returned in a list.
 */
package co.brivedex.pilapet.Core.Picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Reads the device's images and videos from MediaStore, newest first. A file is kept only if each
 * given store contains its duration (videos), path and size; a null store accepts everything.
 */
public class AlbumScanner {

    private final Context context;
    /**
     * Checked only against videos; images pass whatever duration the row reports.
     */
    private final ValueStore<Long> durationLimits;
    private final ValueStore<String> pathFilters;
    private final ValueStore<Long> sizeLimits;
    private final boolean imagesOnly;

    public AlbumScanner(Context context, ValueStore<Long> durationLimits, ValueStore<String> pathFilters,
                        ValueStore<Long> sizeLimits, boolean imagesOnly) {
        this.context = context;
        this.durationLimits = durationLimits;
        this.pathFilters = pathFilters;
        this.sizeLimits = sizeLimits;
        this.imagesOnly = imagesOnly;
    }

    /**
     * One folder holding every file found, or no folder when nothing is found.
     */
    public ArrayList<AlbumFolder> getAlbumFolders() {
        ArrayList<AlbumFolder> folders = new ArrayList<>();
        AlbumFolder all = new AlbumFolder();
        Uri uri = MediaStore.Files.getContentUri("external");
        // Read by index below, so the order here fixes which column each cursor.getX call gets.
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION};
        // The number of placeholders must match args: one for images only, two when videos are
        // included.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                + (imagesOnly ? "" : " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
        String[] args = imagesOnly
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        Cursor cursor = context.getContentResolver().query(uri, columns, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null)
            return folders;
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Any media type other than video is stored as an image; the selection already limits
            // rows to images and videos.
            boolean video = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            long size = cursor.getLong(2);
            long duration = cursor.getLong(3);
            // Rows without a path are skipped first. Example: a video lasting 5000 ms is dropped
            // when durationLimits is set and does not contain 5000, even if its path and size
            // pass.
            if (path == null || (video && durationLimits != null && !durationLimits.contains(duration))
                    || (pathFilters != null && !pathFilters.contains(path))
                    || (sizeLimits != null && !sizeLimits.contains(size)))
                continue;
            all.getAlbumFiles().add(new AlbumFile(path, video ? AlbumFile.TYPE_VIDEO : AlbumFile.TYPE_IMAGE, duration));
        }
        // Closed once the loop has read every row.
        cursor.close();
        // An empty scan gives an empty list, not a list holding an empty folder.
        if (!all.getAlbumFiles().isEmpty())
            folders.add(all);
        return folders;
    }
}
