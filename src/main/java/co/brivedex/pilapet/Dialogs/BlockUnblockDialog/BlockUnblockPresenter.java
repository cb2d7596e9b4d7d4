/*
 * Starts a block or unblock request through the repository and routes its result, via
 * BlockSubscriber or UnblockSubscriber, back to the view those subscribers read from the view
 * field. Each subscriber adds its subscription to disposables, so one onDestroy() cancels whatever
 * request is still in flight.
 */
package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import co.brivedex.pilapet.api.ApiService;

public class BlockUnblockPresenter {

    final BlockUnblockView view;
    private final ApiService repository;
    io.reactivex.disposables.CompositeDisposable disposables;

    BlockUnblockPresenter(ApiService repository, BlockUnblockView view) {
        this.repository = repository;
        this.view = view;

        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Called from the dialog's onDestroyView(). Dispose runs once the dialog is gone, so the view is not
     * touched afterwards.
     */
    public void onDestroy() {
        disposables.dispose();
    }

    public void blockUser(int userId) {

        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, where the subscriber may touch the view.
        repository.blockUser(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new BlockSubscriber(this, userId));
    }

    void unblockUser(int userId) {
        repository.unblockUser(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new UnblockSubscriber(this, userId));
    }
}
