package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import co.brivedex.pilapet.Core.Picker.AlbumScanner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

class AlbumLoader {

    private final AlbumScanner picker;
    final AlbumFoldersListener listener;
    CompositeDisposable disposables;

    AlbumLoader(AlbumScanner picker, AlbumFoldersListener listener) {
        this.picker = picker;
        this.listener = listener;
        disposables = new CompositeDisposable();
    }

    /**
     * Each call starts a new scan, whose subscription joins disposables through the observer.
     */
    void loadAlbums() {

        Observable.fromCallable(() -> picker.getAlbumFolders()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide()
                .subscribe(new AlbumFolderObserver(this));
    }


    /**
     * Cancels both the scans and the permission requests that the fragment added to disposables.
     * It only clears them, so a view created again can add new ones.
     */
    void dispose() {
        disposables.clear();
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }
}
