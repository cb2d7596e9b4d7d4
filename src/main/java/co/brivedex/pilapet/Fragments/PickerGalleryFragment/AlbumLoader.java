package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import co.brivedex.pilapet.Core.Picker.AlbumScanner;

import io.reactivex.a.b.b_2;
import io.reactivex.disposables.a_2;
import io.reactivex.p;

class AlbumLoader {

    private final AlbumScanner picker;
    final AlbumFoldersListener listener;
    a_2 disposables;

    AlbumLoader(AlbumScanner picker, AlbumFoldersListener listener) {
        this.picker = picker;
        this.listener = listener;
        disposables = new a_2();
    }

    /**
     * Each call starts a new scan, whose subscription joins disposables through the observer.
     */
    void loadAlbums() {

        p.a(picker.getAlbumFolders()).b(io.reactivex.g.b_2.b()).a(b_2.a()).d()
                .subscribe(new AlbumFolderObserver(this));
    }


    /**
     * Cancels both the scans and the permission requests that the fragment added to disposables.
     */
    void dispose() {
        disposables.dispose();
    }

    public a_2 getDisposables() {
        return disposables;
    }
}
