/*
 * Presenter that sends chosen coordinates to the server and reports progress to an
 * UpdateLocationView. updateLocation wraps username, latitude and longitude as text/plain parts,
 * shows loading, runs the ApiService call on the io scheduler and delivers the result on the main
 * thread to an UpdateLocationObserver, which records its subscription in disposables.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateLocationPresenter {
    private final ApiService apiService;
    final UpdateLocationView view;
    CompositeDisposable disposables;

    UpdateLocationPresenter(ApiService apiService , UpdateLocationView view) {
        this.apiService = apiService;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so an update started after
     * this is cancelled at subscribe.
     */
    public void dispose() {
        disposables.dispose();
    }
    private RequestBody toTextBody(String requestString){
        return  RequestBody.create(MediaType.parse("text/plain"), requestString);
    }


    void updateLocation(double lat, double lng){
        // Double.toString gives "1.2921" for 1.2921 but exponent form for small values, e.g.
        // 0.0001 becomes "1.0E-4".
        RequestBody latPart = toTextBody(Double.toString(lat));
        RequestBody lngPart = toTextBody(Double.toString(lng));
        RequestBody username = toTextBody(SessionPrefs.getUsername());
        view.showLoading();

        apiService.updateLocation(username,latPart, lngPart)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
               .subscribe(new UpdateLocationObserver(this));


    }


}
