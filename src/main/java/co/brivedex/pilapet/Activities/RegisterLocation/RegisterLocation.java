/*
 * Lets the user pick a location by panning a map, then hands the camera centre to
 * UpdateLocationPresenter, which reports through the UpdateLocationView callbacks. Startup runs on
 * two tracks. onCreate prepares the map, whose onMapReady enables the my-location layer. onResume
 * builds a GoogleApiClient, whose onConnected centres the camera on the last known fix. Several of
 * these paths can raise permission or settings prompts. locationPromptShown makes the next
 * onResume skip its own check, so a closing prompt does not trigger another at once. Back always
 * opens the submit-my-location screen, and success opens the main screen.
 */
package co.brivedex.pilapet.Activities.RegisterLocation;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import retrofit2.Retrofit;

public class RegisterLocation extends BaseActivity implements
        UpdateLocationView,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks {

    /**
     * Bound by ButterKnife in onCreate. The null checks in onPause, onResume and onLowMemory guard
     * against calls while it is still unset.
     */
    MapView mapView;

    AppCompatButton submit;

    ProgressBar progressBar;
    /*butterknife*/

    ApiService presenter;

    Retrofit retrofit;

    /**
     * Passed to startResolutionForResult for the settings dialog. permissionRequestCode goes to
     * requestPermissions and is matched in onRequestPermissionsResult.
     */
    private final int resolutionRequestCode = 1;
    private final int permissionRequestCode = 3;
    private FusedLocationProviderClient locationClient;
    private GoogleMap googleMap;
    /**
     * Created in onCreate with the injected ApiService and this view, and disposed in onDestroy.
     */
    private UpdateLocationPresenter locationTracker;
    private GoogleApiClient apiClient;
    /**
     * Set whenever a permission or settings dialog starts. The next onResume clears it instead of
     * re-running the checks, so a denied permission dialog does not reopen as soon as the screen
     * resumes.
     */
    private boolean locationPromptShown;
    /**
     * The last fix read in moveCameraToLocation. It stays null if none was available.
     */
    protected Location lastLocation;

    /**
     * Sends the two values from googleMap.getCameraPosition().target. If either is exactly 0, it shows mapError and
     * sends nothing. A null map, before onMapReady, shows mapNull.
     */
    private void sendSelectedLocation() {
        // Each branch reads getCameraPosition() afresh, so the value sent is wherever the camera
        // is centred when Submit is pressed, not the device's own fix.
        if (googleMap == null)
            ToastUtils.showToast(this, getResources().getString(R.string.mapNull), false);
        else if (googleMap.getCameraPosition().target.latitude == 0 || googleMap.getCameraPosition().target.longitude == 0)
            ToastUtils.showToast(this, getResources().getString(R.string.mapError), false);
        else
            locationTracker.updateLocation(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);
    }

    /**
     * On API 23 and up, a missing permission starts the request and skips the settings check.
     * Below that, permissions are granted at install, so it goes straight to the settings check.
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
                return;
            }
        }
        checkLocationSettings();
    }

    /**
     * Does nothing before onMapReady. Without permission it asks again; otherwise it calls
     * googleMap.getUiSettings().setMyLocationButtonEnabled(true) and googleMap.setMyLocationEnabled(true).
     */
    private void enableMyLocation() {
        if (googleMap != null) {
            if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                requestLocationPermission();
            else {
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Centers at zoom 14 on the result of locationClient.getLastLocation(). If task.isSuccessful() is false or task.getResult() is
     * null, it uses fixed fallback coordinates. The listener is scoped to this activity.
     */
    private void moveCameraToLocation() {
        locationClient.getLastLocation().addOnCompleteListener(this, task -> {
            // If onConnected fires before onMapReady, googleMap is still null and the camera is
            // not moved at all, not even to the fallback.
            if (googleMap != null)
                if (task.isSuccessful() && task.getResult() != null) {
                    lastLocation = task.getResult();
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 14f));

                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.320261, 59.513695), 14f));
                }
        });
    }

    /**
     * The connection callbacks are added before builder.build() and apiClient.connect(), so onConnected
     * reaches this activity.
     */
    private void buildApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();
        // connect is asynchronous. onConnected arrives later and then either requests permission
        // or moves the camera.
        apiClient.connect();
    }

    private void requestLocationPermission() {
        // Set before the request, so the onResume that follows the system dialog does not start
        // another check.
        locationPromptShown = true;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION))
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION}, permissionRequestCode);
        else
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION}, permissionRequestCode);
    }

    private void checkLocationSettings() {
        // High accuracy, with a 30 s interval and a 5 s fastest interval. It is only used to ask
        // whether device settings can satisfy it, and no updates are requested here.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000L);
        locationRequest.setFastestInterval(5 * 1000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        // Only failures are handled. A resolvable failure shows the system dialog for changing
        // settings. Other failures, and a SendIntentException, end without action. The listener is
        // scoped to this activity.
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build()).addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Set first, so the resume that follows the dialog skips the next permission
                    // check.
                    locationPromptShown = true;
                    resolvable.startResolutionForResult(RegisterLocation.this, resolutionRequestCode);
                } catch (IntentSender.SendIntentException sendEx) {

                }
            }
        });
    }

    /**
     * mapView.onCreate needs the saved bundle and must run before getMapAsync. onMapReady arrives later,
     * so googleMap stays null until then.
     */
    private void initMap(Bundle savedInstanceState) {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Prepares the Maps classes, such as CameraUpdateFactory, for use.
        MapsInitializer.initialize(this);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    /**
     * Called through RegisterLocationSubmitListener when the submit button is clicked.
     */
    public void Submit() {
        sendSelectedLocation();
    }

    /**
     * Reverses showLoading: it hides the progress bar and brings the button back.
     */
    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationUpdated(EditProfileModel editProfileModel) {
        // A successful update goes straight to the main screen.
        ActivityNavigator.openMain(this);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * enableMyLocation checks the permission before it turns on the location layer.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        enableMyLocation();
    }

    @Override
    public void onError(String errorMessage) {
        // Shows a fixed string resource. errorMessage itself is not displayed.
        ToastUtils.showToast(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message, false);

    }

    @Override
    public void showLoading() {
        // INVISIBLE rather than GONE, so the button keeps its place in the layout while the
        // progress bar shows.
        submit.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // With permission it centres the camera. Without it, it asks, and a grant then arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else moveCameraToLocation();

    }

    @Override
    public void onBackPressed() {
        // Back never uses the default action. It always opens the submit-my-location screen
        // through ActivityNavigator.
        ActivityNavigator.openSubmitMyLocation(this);
    }

    /**
     * activity lifecycle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Created after the component's inject call and before binding, using presenter and this
        // view.
        locationTracker = new UpdateLocationPresenter(presenter, RegisterLocation.this);
        setContentView(R.layout.activity_register_location);
        ButterKnife.bind(this);
        // Needs mapView from the binding and passes the saved state to mapView.onCreate.
        initMap(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the presenter, disconnects the client only if one was built, then destroys the
        // map view.
        locationTracker.dispose();
        if (apiClient != null) apiClient.disconnect();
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
        // Only a grant for this request code continues: it builds the client if needed, checks
        // settings and enables the map layer. A denial, or an empty result from a cancelled
        // dialog, does nothing.
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (apiClient == null) buildApiClient();
            checkLocationSettings();
            enableMyLocation();
        }

    }

    /**
     * Runs on every resume except the one that follows a location prompt, so the permission and
     * settings checks repeat each time the screen returns. apiClient is built only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            // The map view gets its resume before the client and permission steps run.
            mapView.onResume();
            if (apiClient == null) buildApiClient();
            if (locationPromptShown) locationPromptShown = false;
            else checkLocationPermission();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded to the map view, whose state returns through mapView.onCreate in initMap.
        mapView.onSaveInstanceState(outState);
    }
}
