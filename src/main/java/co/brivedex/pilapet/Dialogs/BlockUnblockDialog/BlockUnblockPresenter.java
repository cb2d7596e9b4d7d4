package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import co.brivedex.pilapet.api.ApiService;

public class BlockUnblockPresenter {

    final BlockUnblockView view;
    private final ApiService repository;
    /**
     * Both subscribers add their handle here in onSubscribe, so one dispose() covers every request
     * this presenter started.
     */
    io.reactivex.disposables.a_2 disposables;

    BlockUnblockPresenter(ApiService repository, BlockUnblockView view) {
        this.repository = repository;
        this.view = view;

        disposables = new io.reactivex.disposables.a_2();
    }

    /**
     * Called from the dialog's ma(). Dispose runs once the dialog is gone, so the view is not
     * touched afterwards.
     */
    public void onDestroy() {
        disposables.dispose();
    }

    public void blockUser(int userId) {

        repository.blockUser(userId)
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new BlockSubscriber(this, userId));
    }

    void unblockUser(int userId) {
        repository.unblockUser(userId)
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new UnblockSubscriber(this, userId));
    }
}
