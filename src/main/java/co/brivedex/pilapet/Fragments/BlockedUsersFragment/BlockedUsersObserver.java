/*
 * Handles the blocked-users response. It hides the progress bar on every outcome. It passes the
 * list to showUsers on success, or the server message to showMessage otherwise. It adds its
 * subscription to the presenter so that detach() can cancel it.
 */
package co.brivedex.pilapet.Fragments.BlockedUsersFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.blocked.BlockedUsersModel;

import io.reactivex.disposables.Disposable;

class BlockedUsersObserver extends ObserverBase<BlockedUsersModel> {
    final BlockedUsersPresenter presenter;

    BlockedUsersObserver(BlockedUsersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BlockedUsersModel result) {
        presenter.view.hideProgress();
        if (result.isSuccess()) {
            presenter.view.showUsers(result.getData());
        } else if (result.getMessage() != null) {
            // An unsuccessful result without a message produces no feedback beyond hiding the
            // progress bar.
            presenter.view.showMessage(result.getMessage());
        }
    }

    @Override
    protected void onFailure(Throwable e) {
        presenter.view.hideProgress();
        // The exception text is passed on, but BlockedUsersFragment shows only its generic error
        // string.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }
}
