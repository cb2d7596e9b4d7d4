package co.brivedex.pilapet.Activities.ImageCircleCropper;

import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.disposables.a_2;

import java.io.File;

import okhttp3.F;
import okhttp3.G;
import okhttp3.P;

/**
 * Uploads the cropped image together with the stored username.
 */
public class ImageCircleCropperPresenter {

    final ImageCircleCropperView view;
    a_2 disposables;
    private final ApiService repository;

    ImageCircleCropperPresenter(ApiService repository, ImageCircleCropperView view) {
        this.repository = repository;
        this.view = view;
        disposables = new a_2();
    }

    /**
     * Wraps text as a text/plain request body for the multipart call.
     */
    private P createTextBody(String text) {
        return P.a(F.b("text/plain"), text);
    }

    public void dispose() {
        disposables.dispose();

    }


    void uploadPhoto(File imageFile) {

        // The image goes under the form field profile_photo and keeps its own file name.
        G.b_2 body = G.b_2.a("profile_photo", imageFile.getName(),
                P.a(F.b("image/*"), imageFile));
        // The current username is sent along with the photo in the same request.
        P usernameBody = createTextBody(SessionPrefs.getUsername());


        // Loading is shown before subscribing, and every observer outcome hides it.
        view.showLoading();
        repository.updateUsername(usernameBody, body)
                .b(io.reactivex.g.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .d()
                .subscribe(new ImageCircleCropperObserver(this));

    }
}
