/*
 * Runs the pending-request calls for a PendingRequestView: loading the list, and accepting or
 * rejecting one user's request. Each call runs on the IO scheduler and is observed on the main
 * thread by its own observer. That observer adds its subscription to disposables, so dispose
 * cancels every pending call at once. Accept and reject hide the tapped row's buttons while the
 * call runs, and their observers restore them.
 */
package co.brivedex.pilapet.Fragments.PendingRequestFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import co.brivedex.pilapet.api.ApiService;

class PendingRequestPresenter {

  private final ApiService repository;
  final PendingRequestView view;
  io.reactivex.disposables.CompositeDisposable disposables;

  PendingRequestPresenter(ApiService repository, PendingRequestView view ) {
    this.repository = repository;
    this.view = view;
    disposables = new io.reactivex.disposables.CompositeDisposable();
  }

  /**
   * Restores a row after an accept or reject call. Both row observers call this on success, on an
   * error reply and on failure alike.
   */
  final void showActionButtons( AppCompatButton firstButton,
                                AppCompatButton secondButton, ProgressBar progressBar) {
    progressBar.setVisibility(View.GONE);
    firstButton.setVisibility(View.VISIBLE);
    secondButton.setVisibility(View.VISIBLE);
  }

  // hides the row's buttons and shows its progress bar while a request runs
  private void showActionProgress(AppCompatButton firstButton,
                                  AppCompatButton secondButton, ProgressBar progressBar) {
    // INVISIBLE rather than GONE keeps the buttons' space, so the row does not shift while the bar
    // shows.
    firstButton.setVisibility(View.INVISIBLE);
    secondButton.setVisibility(View.INVISIBLE);
    progressBar.setVisibility(View.VISIBLE);
  }

  void loadRequests() {
    view.showLoading();
    repository.getPendingRequests().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .hide().subscribe(new PendingRequestObserver(this));
  }

  void acceptRequest(int userId, final AppCompatButton firstButton,
                     final AppCompatButton secondButton, final ProgressBar progressBar) {
    showActionProgress(firstButton, secondButton, progressBar);
    repository.acceptFollowRequest(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .hide().subscribe(new AcceptRequestObserver(this, firstButton, secondButton, progressBar, userId));
  }

  void dispose() {
    // clear, unlike dispose, keeps the composite usable, so later calls can still register their
    // subscriptions.
    disposables.clear();
  }

  void rejectRequest(int userId, final AppCompatButton firstButton,
                     final AppCompatButton secondButton, final ProgressBar progressBar) {
    showActionProgress(firstButton, secondButton, progressBar);
    repository.rejectFollowRequest(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .hide().subscribe(new RejectRequestObserver(this, firstButton, secondButton, progressBar, userId));
  }
}
