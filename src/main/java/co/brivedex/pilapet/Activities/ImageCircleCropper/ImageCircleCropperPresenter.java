/*
 * Uploads a cropped profile photo as a multipart request together with the stored username. The
 * reply goes to ImageCircleCropperObserver, which shares this presenter's view and disposables.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageCircleCropperPresenter {

    final ImageCircleCropperView view;
    CompositeDisposable disposables;
    private final ApiService repository;

    ImageCircleCropperPresenter(ApiService repository, ImageCircleCropperView view) {
        this.repository = repository;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    private RequestBody createTextBody(String text) {
        // Wraps plain strings as text/plain form parts.
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public void dispose() {
        disposables.dispose();

    }


    void uploadPhoto(File imageFile) {

        MultipartBody.Part body = MultipartBody.Part.createFormData("profile_photo", imageFile.getName(),
                RequestBody.create(MediaType.parse("image/*"), imageFile));
        // The current username from SessionPrefs is sent in the same request as the photo.
        RequestBody usernameBody = createTextBody(SessionPrefs.getUsername());


        // Loading is shown only after both bodies are built, just before the request starts.
        view.showLoading();
        // Network work runs on the I/O scheduler, and results arrive on the main thread for the
        // view.
        repository.updateUsername(usernameBody, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ImageCircleCropperObserver(this));

    }
}
