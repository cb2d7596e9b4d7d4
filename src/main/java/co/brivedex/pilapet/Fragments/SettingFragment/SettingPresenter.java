/*
 * Sends the privacy change to the API on the io scheduler and delivers the result on the main
 * thread to a ProfileUpdateObserver. Each subscription is kept in one CompositeDisposable, which
 * the fragment clears when its view is destroyed.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import co.brivedex.pilapet.api.ApiService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class SettingPresenter {
    private final ApiService repository;
    final SettingView view;

    io.reactivex.disposables.CompositeDisposable disposables;

    SettingPresenter(ApiService repository, SettingView view) {
        this.repository = repository;
        this.view = view;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    private RequestBody buildRequestBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    void clearSubscriptions() {
        disposables.clear();
    }

    void updatePrivacy(int privacy) {
        // The value goes out as a plain-text body, so privacy 1 becomes the one-character body
        // "1".
        RequestBody body = buildRequestBody(Integer.toString(privacy));
        view.showLoading();
        repository.updatePrivacy(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .hide()
            .subscribe(new ProfileUpdateObserver(this));
    }

}
