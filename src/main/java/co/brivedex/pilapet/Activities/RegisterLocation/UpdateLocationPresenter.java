package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.a.b.b_2;
import io.reactivex.disposables.a_2;

import okhttp3.F;
import okhttp3.P;

public class UpdateLocationPresenter {
    private final ApiService apiService;
    final UpdateLocationView view;
    a_2 disposables;

    UpdateLocationPresenter(ApiService apiService , UpdateLocationView view) {
        this.apiService = apiService;
        this.view = view;
        disposables = new a_2();
    }

    public void dispose() {
        disposables.dispose();
    }
    /**
     * Wraps a string as a text/plain request part.
     */
    private P toTextBody(String requestString){
        return  P.a(F.b("text/plain"), requestString);
    }


    void updateLocation(double lat, double lng){
        // Double.toString gives "35.6892" for 35.6892 but "1.0E-4" for 0.0001, so small values go
        // out in exponent form.
        P latPart = toTextBody(Double.toString(lat));
        P lngPart = toTextBody(Double.toString(lng));
        P username = toTextBody(SessionPrefs.getUsername());
        // Loading is shown before subscribing, and the observer hides it on success or failure.
        view.showLoading();

        apiService.updateLocation(username,latPart, lngPart)
                .b(io.reactivex.g.b_2.b())
                .a(b_2.a())
                .d()
               .subscribe(new UpdateLocationObserver(this));


    }


}
