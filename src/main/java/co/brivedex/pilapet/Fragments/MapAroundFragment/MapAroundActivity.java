/*
 * Shows nearby users as markers on a Google map, kept in step with a horizontal list, plus an
 * address box whose typed text fetches suggestions. onCreate injects dependencies, builds the
 * presenter and list adapter, binds views and starts the map; onMapReady registers the map
 * listeners and then moves the camera. Each camera stop writes the camera target into
 * searchRequest and asks the presenter for a search. The presenter answers with showPets, which
 * resets the map and list, and then one showPet call per user, which adds that user's marker.
 * Marker taps scroll the list, list taps move the camera, and the autoMoveCamera flag keeps those
 * selection moves from reloading the results.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.AroundLocationAdapter;
import co.brivedex.pilapet.Adapters.MarkerInfoWindowAdapter;
import co.brivedex.pilapet.Adapters.PetTypeSpinnerAdapter;
import co.brivedex.pilapet.Adapters.TextAdapter.TextAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Models.DistanceModel;
import co.brivedex.pilapet.Models.LocationModel;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.Models.nearby.NearbyUser;
import co.brivedex.pilapet.Models.account.AccountType;
import co.brivedex.pilapet.Models.search.ProfileFetchParams;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import retrofit2.Retrofit;

public class MapAroundActivity extends BaseActivity implements
        OnMapReadyCallback, MapAroundView, AroundLocationAdapter.OnItemClickListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener {
    /**
     * These view fields are assigned by MapAroundActivity_ViewBinding, so they are null until
     * ButterKnife.bind runs in onCreate.
     */
    AppCompatAutoCompleteTextView searchView;
    AppCompatSpinner spinDistance;
    AppCompatSpinner spinPetType;
    RecyclerView recyclerView;
    MapView mapView;
    ProgressBar progressBar;
    AppCompatTextView title;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    private GoogleMap googleMap;
    // Where the map opens when the device location is refused or unknown.
    private static final LatLng FALLBACK_POSITION = new LatLng(36.320261, 59.513695);
    private FusedLocationProviderClient locationClient;
    private MapAroundPresenter presenter;
    private Location lastLocation;
    private ArrayAdapter<AccountType> searchAdapter;
    private List<AccountType> searchResults = new ArrayList<>();
    private boolean itemSelected = false;
    private AroundLocationAdapter locationAdapter;
    LocationModel searchRequest;
    ProfileFetchParams queryRequest;
    /**
     * Maps each marker to its position in the current result list. This works because showPets
     * resets markerCount to 0 and the presenter calls showPet in list order, so the third user's
     * marker gets index 2, which is also its row in locationAdapter.
     */
    private Map<Marker, Integer> markerIndex;
    /**
     * Markers in the order they were added, so a list position can be used directly as an index
     * here.
     */
    private List<Marker> markers;

    /**
     * Index that the next showPet call will give its marker.
     */
    private int markerCount = 0;
    /**
     * When true, onCameraIdle() re-runs the search with the position read from the map. It is set false while
     * the camera is moved to a selected marker, so that move does not reload the results.
     */
    private boolean autoMoveCamera;
    /**
     * petTypes comes from the intent; the other fields here are not assigned in this class, and
     * the component inject call in onCreate runs before any of them are read.
     */
    List<PetTypeModel> petTypes;
    ApiService apiService;
    RequestManager requestManager;
    Retrofit retrofit;
    String titleText;

    /**
     * autoMoveCamera starts true, so the first camera stop after the map opens runs a search.
     */
    public MapAroundActivity() {

        searchRequest = new LocationModel();
        queryRequest = new ProfileFetchParams();
        markerIndex = new HashMap<>();
        markers = new ArrayList<>();
        autoMoveCamera = true;

    }

    /**
     * Only coarse location is checked and requested.
     */
    private boolean hasLocationPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The last known location can be missing, in which case the camera goes to the fallback
     * position at the same zoom of 12. Either camera move ends in onCameraIdle, which runs the
     * first search for that center. The my-location layer is turned on only here, and this method
     * is reached only when the permission is held or has just been granted.
     */
    private void moveToCurrentLocation() {
        locationClient.getLastLocation().addOnCompleteListener(this, (OnCompleteListener<Location>) task -> {
            if (googleMap != null) {
                if (task.isSuccessful() && task.getResult() != null) {
                    lastLocation = task.getResult();
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 12f));
                } else {
                    // Fallback position when no last known location is available
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FALLBACK_POSITION, 12f));
                }
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.setMyLocationEnabled(true);
            }
        });
    }

    /**
     * Asks once; if refused, the map opens at the fallback position. The subscription is kept in
     * the presenter's disposables, so it ends when the presenter is disposed.
     */
    private void requestLocationPermission() {
        presenter.getDisposables().add(
                rxPermissions.request(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION})
                        .subscribe(granted -> {
                            if (granted) {
                                moveToCurrentLocation();
                            } else if (googleMap != null) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FALLBACK_POSITION, 12f));
                            }
                        }));
    }

    /**
     * Does nothing until the map is ready. The same searchRequest object is sent every time, so
     * the presenter reads whatever fields were last written into it. Setting the flag re-enables
     * reloads on camera stops after a marker or list selection.
     */
    final void requestSearch() {
        if (googleMap != null) {
            autoMoveCamera = true;
            presenter.emitSearchRequest(searchRequest);
        }


    }

    /**
     * searchResults is the list that backs the adapter, so later updates change it in place.
     * Picking a suggestion sets itemSelected, which stops the next suggestions update from
     * reopening the dropdown.
     */
    private void setupSearchView() {
        searchAdapter = new TextAdapter(this, R.layout.row_auto_complete_text, searchResults);
        searchView.setAdapter(searchAdapter);
        searchView.setOnItemClickListener((parent, view, position, id) -> itemSelected = true);
    }

    /**
     * Must run after ButterKnife.bind and after presenter and locationAdapter exist.
     * mapView.onCreate has to be called before getMapAsync. The pet-type spinner is set up only
     * when pet types were passed in the intent.
     */
    private void setupViews(Bundle savedInstanceState) {
        enableFocusOnTouch(searchView);
        title.setText(titleText);
        MapsInitializer.initialize(this);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        List<DistanceModel> optionList = presenter.createDistanceOptions();
        ArrayAdapter<DistanceModel> distanceAdapter = new ArrayAdapter<>(this, R.layout.row_spinner_edit_profile, optionList);
        distanceAdapter.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);
        spinDistance.setAdapter(distanceAdapter);
        spinDistance.setOnItemSelectedListener(new ActivityDistanceListener(this, optionList));


        if (petTypes != null) {
            PetTypeSpinnerAdapter petSpinner = new PetTypeSpinnerAdapter(this, requestManager, petTypes);
            spinPetType.setAdapter(petSpinner);
            spinPetType.setOnItemSelectedListener(new ActivityPetTypeListener(this));
        }

        setupSearchView();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.four_dp));
        recyclerView.setAdapter(locationAdapter);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableFocusOnTouch(AppCompatAutoCompleteTextView view) {
        // Returning false lets the view handle the touch as usual after focus is enabled.
        view.setOnTouchListener((touched, event) -> {

            touched.setFocusable(true);
            touched.setFocusableInTouchMode(true);
            return false;
        });
    }

    /**
     * The list is cleared and refilled in place because the adapter holds this same instance.
     * itemSelected is reset after one use, so only the first update after a pick keeps the
     * dropdown closed.
     */
    private void showSearchResults(List<AccountType> results) {
        searchResults.clear();
        searchResults.addAll(results);
        searchAdapter.notifyDataSetChanged();
        if (!itemSelected) {
            searchView.showDropDown();
        }
        itemSelected = false;
    }

    /**
     * Runs after every camera stop, including moves made in code. When the flag is false, as it is
     * after a marker or list selection, the stop does not trigger a new search.
     */
    @Override
    public void onCameraIdle() {
        if (googleMap != null && autoMoveCamera) {
            searchRequest.setLatitude(googleMap.getCameraPosition().target.latitude);
            searchRequest.setLongitude(googleMap.getCameraPosition().target.longitude);
            requestSearch();
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Called once per user, on the main thread. The icon is loaded through Glide as a 100 by 100
     * bitmap and waited on with get(). If that load throws, the marker is still added with the
     * default icon, so marker indexes stay in step with the list. The marker title carries the
     * whole user serialized as JSON rather than display text.
     */
    @Override
    public void showPet(NearbyUser data) {
        if (googleMap != null) {
            try {
                Bitmap bitmap = requestManager.asBitmap()
                        .load(ServerUrl.buildServerUrl(data.getMarker()))
                        .apply(new RequestOptions().override(100, 100))
                        .submit()
                        .get();
                Marker marker = googleMap
                        .addMarker(new MarkerOptions()
                                .position(new LatLng(data.getLat(), data.getLng()))
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .title(new Gson().toJson(data)));
                markerIndex.put(marker, markerCount);
                markers.add(marker);
                markerCount++;
            } catch (Exception e) {
                Marker marker = googleMap
                        .addMarker(new MarkerOptions()
                                .position(new LatLng(data.getLat(), data.getLng()))
                                .title(new Gson().toJson(data)));
                markerIndex.put(marker, markerCount);
                markers.add(marker);
                markerCount++;
            }
        }
    }

    /**
     * The listeners are registered before the first camera move, so that move reaches onCameraIdle
     * and loads results.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap1) {
        googleMap = googleMap1;
        googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this, requestManager));
        googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
        googleMap.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) this);
        googleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) this);
        googleMap1.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) this);

        if (hasLocationPermission()) {
            moveToCurrentLocation();
        } else {
            requestLocationPermission();
        }

    }

    /**
     * A tap on the map outside any marker re-enables reloading after a selection.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        autoMoveCamera = true;
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Resets markerCount and clears both the map and the marker list before the presenter adds the
     * new markers through showPet; markerIndex still holds the old markers, but they are gone from
     * the map and can no longer be clicked.
     */
    @Override
    public void showPets(List<NearbyUser> data) {
        markerCount = 0;
        locationAdapter.setItems(data);
        if (googleMap != null) {
            markers.clear();
            googleMap.clear();
        }

    }

    /**
     * The marker's index is used to find its user in locationAdapter, whose items were set from
     * the same list.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        autoMoveCamera = true;
        Integer index = markerIndex.get(marker);
        if (index != null) {
            ActivityNavigator.openCustomerProfile(this, locationAdapter.getItem(index).getId(), locationAdapter.getItem(index).getUsername());
        }
    }


    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returning false keeps the map's default behavior of centering on the marker and showing its
     * info window. That camera move ends in onCameraIdle, which is why the flag is cleared first.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        autoMoveCamera = false;
        Integer index = markerIndex.get(marker);
        if (index != null) {
            recyclerView.smoothScrollToPosition(index);
        }
        return false;
    }

    @Override
    public void showSuggestions(List<AccountType> data) {
        showSearchResults(data);
    }

    /**
     * Position comes from the list adapter and is used as an index into markers. The camera keeps
     * its current zoom, and the flag is cleared so the resulting camera stop does not reload the
     * results.
     */
    @Override
    public void onItemClick(int position) {
        if (googleMap != null && markers != null && markers.size() > 0) {
            autoMoveCamera = false;
            Marker marker = markers.get(position);
            LatLng markerLatlng = marker.getPosition();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(markerLatlng)
                    .zoom(googleMap.getCameraPosition().zoom)
                    .build()));
            marker.showInfoWindow();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters here: injection must come before the presenter reads apiService, the adapter
     * must exist before setupViews gives it to the list, and setContentView must come before bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Can be null when the extra is absent, in which case setupViews skips the pet-type
        // spinner.
        petTypes = Parcels.unwrap(getIntent().getParcelableExtra("petTypesTag"));
        presenter = new MapAroundPresenter(apiService, this);
        locationAdapter = new AroundLocationAdapter(requestManager);
        locationAdapter.setListener(this);
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        setContentView(R.layout.fragment_map_around);
        ButterKnife.bind(this);
        setupViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the presenter also ends the permission subscription and any request still in
        // flight.
        presenter.dispose();
        if (googleMap != null) {
            googleMap.clear();
        }
        mapView.onDestroy();

    }

    /**
     * MapView needs the host to forward these lifecycle calls to it.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    /**
     * The same text is written as the search address and as the suggestion query. This sends one
     * suggestions request and one location search; the search is skipped if the map is not ready
     * yet.
     */
    protected void searchView(CharSequence text) {
        searchRequest.setAddress(text.toString());
        queryRequest.setQuery(text.toString());
        presenter.emitDetailRequest(queryRequest);
        requestSearch();
    }

}
