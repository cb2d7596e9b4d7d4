/*
 * Turns the outcome of one block request for userId into a single call on the presenter's view;
 * the subscription goes into the presenter's disposables so its onDestroy() can cancel it.
 */
package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BlockModel;

class BlockSubscriber extends ObserverBase<BlockModel> {

    final int userId;
    final BlockUnblockPresenter presenter;

    BlockSubscriber(BlockUnblockPresenter presenter, int userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    protected void onSuccess(BlockModel model) {
        // A reply flagged as an error shows the server's message instead of reporting userId as
        // blocked.
        if (model.isError())
            presenter.view.showMessageAndDismiss(model.getMessage());
        else
            presenter.view.onBlocked(userId);
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.showErrorAndDismiss(e.getMessage());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }

}
