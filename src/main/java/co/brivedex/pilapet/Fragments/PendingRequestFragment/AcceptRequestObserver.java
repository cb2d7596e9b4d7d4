package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Handles one accept call for one row. The row's buttons and progress bar are captured
 * at tap time; the row is found by its user's id when the reply comes.
 */
class AcceptRequestObserver extends ObserverBase<BaseResponse> {
  final PendingRequestPresenter presenter;

  final AppCompatButton firstButton;

  final AppCompatButton secondButton;

  final ProgressBar progressBar;

  final int userId;

  AcceptRequestObserver(PendingRequestPresenter presenter,
                        AppCompatButton firstButton,  AppCompatButton secondButton,   ProgressBar progressBar, int userId) {
    this.presenter = presenter;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.progressBar = progressBar;
    this.userId = userId;
  }

  @Override
  protected void onSuccess(BaseResponse response) {
    // The buttons come back on every response, so a rejected attempt can be retried from the same
    // row.
    presenter.showActionButtons(firstButton, secondButton, progressBar);
    if (response.hasError()) {
      presenter.view.showMessage( response.getMessage());
    } else {
      // Only a successful response removes the row; an error message keeps it in the list.
      presenter.view.removeItem(userId);
    }
  }

  @Override
  protected void onFailure(Throwable error) {
    // A failure restores the row too, and the fragment shows its generic error string.
    presenter.showActionButtons(firstButton, secondButton, progressBar);
    presenter.view.showError(error.getMessage());
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Registered with the presenter so dispose() covers this call.
    presenter.disposables.add(d);
  }
}
