/*
 * Receives the album folder list from the scan that AlbumLoader starts and passes it to the
 * loader's listener. It registers its subscription in the loader's disposables, so
 * AlbumLoader.dispose cancels it.
 */
package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import co.brivedex.pilapet.Core.Picker.AlbumFolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

class AlbumFolderObserver implements Observer<ArrayList<AlbumFolder>> {

    final AlbumLoader loader;

    AlbumFolderObserver(AlbumLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(Disposable d) {
        loader.disposables.add(d);
    }

    @Override
    public void onNext(ArrayList<AlbumFolder> albumFolders) {
        loader.listener.onAlbumFoldersLoaded(albumFolders);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
