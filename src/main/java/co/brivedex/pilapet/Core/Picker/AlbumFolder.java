package co.brivedex.pilapet.Core.Picker;

import java.util.ArrayList;

/**
 * A group of scanned media files.
 */
public class AlbumFolder {

    private final ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    public ArrayList<AlbumFile> getAlbumFiles() {
        return albumFiles;
    }
}
