/*
 * Activity that lets the user pick a point on a Google map and sends the map centre to the server
 * through UpdateLocationPresenter. onCreate injects dependencies, reads the starting lat and lng
 * extras, builds the presenter and binds views, and initMapView then requests the map
 * asynchronously; onMapReady stores it and animates to the start point. Each resume forwards the
 * lifecycle to the MapView, builds the GoogleApiClient if needed and runs the permission check,
 * then the location-settings check, with locationPromptShown skipping the resume that follows a
 * prompt. Results come back through the UpdateLocationView callbacks, where success posts two
 * EventBus events and finishes the activity.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;
import co.brivedex.pilapet.events.RefreshProfileEvent;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import retrofit2.Retrofit;

public class UpdateLocation extends BaseActivity implements UpdateLocationView, com.google.android.gms.maps.OnMapReadyCallback,
        com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {

    /**
     * Assigned by UpdateLocation_ViewBinding, as are submit and progressBar.
     */
    MapView mapView;

    AppCompatButton submit;

    ProgressBar progressBar;

    private GoogleMap googleMap;
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    /**
     * Request codes for startResolutionForResult and requestPermissions;
     * onRequestPermissionsResult reacts only to permissionRequestCode.
     */
    private final int resolutionRequestCode = 1;
    private final int permissionRequestCode = 3;
    private UpdateLocationPresenter presenter;
    /**
     * Start point from the lat and lng intent extras; Bundle.getDouble yields 0.0 for a missing
     * key.
     */
    private double latitude, longitude;
    /**
     * Set whenever a permission or settings dialog is launched; the next onResume clears it
     * instead of re-running the checks.
     */
    private boolean locationPromptShown;

    /**
     * Set by injection in onCreate and passed into the presenter there.
     */
    ApiService apiService;
    Retrofit retrofit;

    public void Submit() {

        // googleMap stays null until onMapReady(GoogleMap) delivers the map, so an early tap only shows mapNull.
        if (googleMap == null)
            ToastUtils.show(this, getResources().getString(R.string.mapNull), false);
        else {
            // Sends the camera target, the point under the map centre, not the device location. A
            // target with latitude or longitude exactly 0.0 is rejected with mapError: (0.0, 36.8)
            // fails, (1.28, 36.8) is sent.
            if (googleMap.getCameraPosition().target.latitude != 0.0 && googleMap.getCameraPosition().target.longitude != 0.0
            )
                presenter.updateLocation(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
            else
                ToastUtils.show(this, getResources().getString(R.string.mapError), false);
        }
    }

    private void ensureLocationPermission() {
        // Below API 23 the permission is granted at install time, so only the settings check runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            requestLocationPermission();
        else
            checkLocationSettings();
    }

    private void enableMyLocation() {
        // Does nothing until onMapReady has stored the map.
        if (googleMap != null)
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                requestLocationPermission();
            else {
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.setMyLocationEnabled(true);
            }
    }

    private void buildGoogleApiClient() {
        com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(this);
        // Registers this activity so onConnected re-checks the permission once the asynchronous
        // connect completes.
        builder.addConnectionCallbacks(this);
        builder.addApi(com.google.android.gms.location.LocationServices.API);
        googleApiClient = builder.build();
        googleApiClient.connect();
    }

    // Both branches request the permission; no separate rationale is shown.
    private void requestLocationPermission() {
        locationPromptShown = true;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    permissionRequestCode);
        } else {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    permissionRequestCode);
        }
    }

    private void checkLocationSettings() {
        // High accuracy with a 30000 ms interval and 5000 ms fastest interval; the request only
        // feeds the settings check, and only its failure path is handled.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        com.google.android.gms.location.LocationServices
                .getSettingsClient(this)
                .checkLocationSettings(builder.build())
                .addOnFailureListener(this, (com.google.android.gms.tasks.OnFailureListener) task -> {
                    // Ask the user to turn on location services when the settings can be resolved.
                    if (task instanceof ResolvableApiException) {

                        // If the resolution dialog cannot be started the exception is dropped and
                        // no prompt appears.
                        try {
                            locationPromptShown = true;
                            ((ResolvableApiException) task).startResolutionForResult(this,
                                    resolutionRequestCode);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }

    private void initMapView(Bundle savedInstanceState) {

        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
        // MapView needs the activity lifecycle forwarded to it, starting with onCreate here;
        // getMapAsync later calls onMapReady.
        com.google.android.gms.maps.MapsInitializer.initialize(this);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = ((App) getApplication());
        // Injection must come before the presenter is built, because the presenter captures
        // apiService.
        app.getComponent().inject(this);

        // getExtras returns null for an intent without extras, so the launching code must supply
        // lat and lng.
        Bundle extras = getIntent().getExtras();
        latitude = extras.getDouble("lat");
        longitude = extras.getDouble("lng");


        presenter = new UpdateLocationPresenter(apiService, this);
        // ButterKnife.bind after setContentView fills mapView, submit and progressBar; initMapView
        // depends on mapView.
        setContentView(R.layout.activity_register_location);
        ButterKnife.bind(this);
        initMapView(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the presenter cancels a pending update so its observer stops calling back into
        // this activity.
        presenter.dispose();
        if (googleApiClient != null)
            googleApiClient.disconnect();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null)
            mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mapView != null)
            mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read because a single permission is requested; an empty array,
        // as when the request is interrupted, counts as not granted and nothing follows.
        if (requestCode == permissionRequestCode)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Order on grant: make sure the client exists, prompt for location settings, then
                // turn on the my-location layer.
                if (googleApiClient == null)
                    buildGoogleApiClient();
                checkLocationSettings();

                enableMyLocation();
            }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The client and permission flow run only once mapView is bound.
        if (mapView != null) {
            mapView.onResume();

            if (googleApiClient == null)
                buildGoogleApiClient();

            // Runs on every resume except the one that follows a location prompt, so the check
            // repeats after returning from settings.
            if (locationPromptShown) locationPromptShown = false;
            else ensureLocationPermission();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(Bundle bundle) {

        // Re-checks the permission after connecting; when it is granted nothing more happens here.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            requestLocationPermission();

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        try {
            // Any exception in this block is swallowed; the camera is moved before my-location is enabled.
            this.googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14));

            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // setMyLocationEnabled throws SecurityException without the permission, and the catch
            // then leaves only the camera move done.
            this.googleMap.setMyLocationEnabled(true);
        } catch (Exception es) {

        }

    }

    @Override
    public void showLoading() {

        // Hiding the button while a request runs keeps a second Submit from starting before
        // hideLoading.
        submit.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);


    }

    @Override
    public void hideLoading() {

        // The bar is GONE here while showLoading only makes the button INVISIBLE, so the button
        // keeps its place in the layout.
        progressBar.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationUpdated(EditProfileModel responseData) {

        // One event carries the updated profile and one asks listeners to refresh; the activity
        // then closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileUpdatedEvent(responseData));
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshProfileEvent());
        finish();
    }

    @Override
    public void showMessage(String result) {
        ToastUtils.show(this, result, false);
    }

    @Override
    public void onError(String err) {

        // The err text itself is not shown, only the generic onError string.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

}
