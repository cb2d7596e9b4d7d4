/*
 * Callback through which a finished album scan hands over its folders.
 */
package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import co.brivedex.pilapet.Core.Picker.AlbumFolder;

import java.util.List;

public interface AlbumFoldersListener {
    void onAlbumFoldersLoaded(List<AlbumFolder> albumFolders);
}
