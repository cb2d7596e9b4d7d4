package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import co.brivedex.pilapet.Core.Picker.AlbumFolder;

import io.reactivex.disposables.b_2;
import io.reactivex.t;

import java.util.ArrayList;

class AlbumFolderObserver implements t<ArrayList<AlbumFolder>> {

    final AlbumLoader loader;

    AlbumFolderObserver(AlbumLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(b_2 d) {
        // Registering the subscription here lets loader.dispose() cancel a scan that is still
        // running.
        loader.disposables.b(d);
    }

    @Override
    public void onNext(ArrayList<AlbumFolder> albumFolders) {
        loader.listener.onAlbumFoldersLoaded(albumFolders);
    }

    /**
     * Errors are dropped, so a failed scan never reaches the listener.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
