/*
 * Shows nearby users as map markers and in a horizontal list, and reloads them when the map,
 * spinners or search text change. Setup follows the lifecycle: onCreate injects dependencies and
 * builds the list adapter, onCreateView binds views and requests the map, onViewCreated builds the
 * presenter and wires the widgets, and onMapReady stores the map and moves it. Each camera stop
 * writes the map centre into searchParams and asks the presenter for results, which come back
 * through showPets and showPet. followCamera decides whether a camera stop reloads, so moving to a
 * chosen marker or list item keeps the current results.
 */
package co.brivedex.pilapet.Fragments.MapAroundFragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.AroundLocationAdapter;
import co.brivedex.pilapet.Adapters.MarkerInfoWindowAdapter;
import co.brivedex.pilapet.Adapters.PetTypeSpinnerAdapter;
import co.brivedex.pilapet.Adapters.TextAdapter.TextAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Models.DistanceModel;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.Models.LocationModel;
import co.brivedex.pilapet.Models.account.AccountType;
import co.brivedex.pilapet.Models.search.ProfileFetchParams;
import co.brivedex.pilapet.Models.nearby.NearbyUser;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Screen showing nearby users on a map and in a horizontal list. Markers are numbered by their
 * user's position in the list, and that number is used as a list position in both directions.
 */
public class MapAroundFragment extends CallbackFragment implements OnMapReadyCallback, MapAroundView,
        AroundLocationAdapter.OnItemClickListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapClickListener {

    /**
     * Bound by MapAroundFragment_ViewBinding, whose text watcher passes every change to
     * searchView(CharSequence); null after unbind.
     */
    AppCompatAutoCompleteTextView searchView;

    AppCompatSpinner spinDistance;

    AppCompatSpinner spinPetType;

    RecyclerView recyclerView;

    MapView mapView;
    ProgressBar progressBar;
    AppCompatTextView title;

    /**
     * Injected in onCreate through the application component and handed to the presenter in
     * onViewCreated.
     */
    ApiService dataManager;

    Retrofit retrofit;
    RequestManager glide;
    String titleText;
    /**
     * Built in onCreate: all disk caching and a fixed 120 by 120 size for marker icons.
     */
    private RequestOptions requestOptions;
    private Unbinder unbinder;
    GoogleMap googleMap;
    // Where the map opens when the device location is refused or unknown.
    private static final LatLng FALLBACK_POSITION = new LatLng(36.320261, 59.513695);
    private FusedLocationProviderClient locationClient;
    private Location lastLocation;

    /**
     * Created in onViewCreated; it also holds the permission subscription and is disposed in
     * onDestroyView.
     */
    private MapAroundPresenter presenter;
    private AroundLocationAdapter locationAdapter;
    /**
     * Backs suggestionAdapter; updateSuggestions edits it in place, so the adapter keeps seeing
     * the same list.
     */
    private List<AccountType> suggestions = new ArrayList<>();
    private ArrayAdapter<AccountType> suggestionAdapter;

    /**
     * Unwrapped from the arguments in onCreate; spinner position n maps to entry n - 1, and
     * position 0 means any type.
     */
    List<PetTypeModel> petTypes;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    /**
     * Set when a suggestion is picked, so the next suggestion update does not reopen the
     * drop-down; updateSuggestions clears it after one use, so later updates show it again.
     */
    private boolean suppressDropDown = false;
    /**
     * Sent with each search: map centre, distance, pet type and typed address.
     */
    LocationModel searchParams = new LocationModel();
    ProfileFetchParams searchFilter = new ProfileFetchParams();


    /**
     * Maps a marker to its list position; MarkerLoadCallback fills it, and it is read when a
     * marker or its info window is tapped.
     */
    Map<Marker, Integer> markerIndex = new HashMap<>();
    Map<Integer, Marker> markers = new HashMap<>();
    int markerCount = 0;
    private boolean firstResume = true;
    /**
     * While true, onCameraIdle() reloads results for the map centre. It is cleared when the camera is sent to
     * a chosen marker or list item, so that move does not replace the results.
     */
    private boolean followCamera = true;

    /**
     * Stores the pet types in the arguments under the key that onCreate reads back with
     * Parcels.unwrap.
     */
    public static MapAroundFragment newInstance(List<PetTypeModel> petTypes) {
        MapAroundFragment fragment = new MapAroundFragment();
        Bundle args = new Bundle();
        args.putParcelable("petTypesTag",
                Parcels.wrap(petTypes));
        fragment.setArguments(args);
        return fragment;
    }

    private boolean hasLocationPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void moveToLastLocation() {
        // The last known location arrives asynchronously, with the listener tied to the host
        // activity's lifecycle.
        locationClient.getLastLocation().addOnCompleteListener(Objects.requireNonNull(getActivity()), task -> {
            if (googleMap != null) {
                // A failed task or a null result, when no location is known, puts the camera at
                // the fallback position; both cases use zoom 12.
                if (task.isSuccessful() && task.getResult() != null) {
                    lastLocation = task.getResult();
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()),
                            12
                    ));
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FALLBACK_POSITION, 12));
                }
                // The my-location layer is turned on here because this runs only after the
                // permission is granted.
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.setMyLocationEnabled(true);
            }
        });
    }

    /**
     * Needs presenter and locationAdapter, so it runs from onViewCreated after the presenter is
     * built.
     */
    private void setupViews() {
        makeSearchFocusable(searchView);

        title.setText(titleText);
        List<DistanceModel> distances = presenter.createDistanceOptions();
        ArrayAdapter<DistanceModel> distanceAdapter =
                new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                        R.layout.row_spinner_edit_profile,
                        distances);
        distanceAdapter.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);

        spinDistance.setAdapter(distanceAdapter);
        // Setting the adapter can fire an initial selection; loadPets ignores it until the map is
        // ready.
        spinDistance.setOnItemSelectedListener(new DistanceSpinnerListener(this, distances));

        // Without pet types, the type spinner gets no adapter or listener.
        if (petTypes != null) {
            PetTypeSpinnerAdapter petTypeAdapter = new PetTypeSpinnerAdapter(getActivity(), glide, petTypes);
            spinPetType.setAdapter(petTypeAdapter);
            spinPetType.setOnItemSelectedListener(new PetTypeSpinnerListener(this));
        }

        setupSearchView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.four_dp));
        recyclerView.setAdapter(locationAdapter);

    }

    // Asks once; if refused, the map opens at the fallback position.
    private void requestLocationPermission() {
        // The subscription goes into the presenter's disposables, so it ends when onDestroyView
        // disposes the presenter.
        presenter.getDisposables().add(rxPermissions
                .request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                .subscribe(granted -> {
                    if (granted) {
                        moveToLastLocation();
                    } else if (googleMap != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FALLBACK_POSITION, 12));
                    }
                }));
    }

    /**
     * Does nothing until onMapReady has stored the map, so selections made earlier are dropped;
     * otherwise it turns camera following back on and sends searchParams to the presenter.
     */
    final void loadPets() {
        if (googleMap != null) {
            followCamera = true;
            presenter.emitSearchRequest(searchParams);
        }
    }

    private void setupSearchView() {
        suggestionAdapter = new TextAdapter(Objects.requireNonNull(getActivity()),
                R.layout.row_auto_complete_text,
                suggestions);

        searchView.setAdapter(suggestionAdapter);
        // Picking a suggestion changes the text and so starts a new suggestion request; the flag
        // keeps its result from reopening the drop-down.
        searchView.setOnItemClickListener((adapterView, view, position, id) -> suppressDropDown = true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void makeSearchFocusable(AppCompatAutoCompleteTextView searchView) {
        // Each touch makes the field focusable again; returning false leaves the touch to the
        // view's normal handling.
        searchView.setOnTouchListener((focusedView, event) -> {
            focusedView.setFocusable(true);
            focusedView.setFocusableInTouchMode(true);
            return false;
        });
    }

    private void updateSuggestions(List<AccountType> suggestions) {
        this.suggestions.clear();
        this.suggestions.addAll(suggestions);
        suggestionAdapter.notifyDataSetChanged();
        if (!suppressDropDown) searchView.showDropDown();
        suppressDropDown = false;
    }

    // Reloads pets around the map centre unless the camera was moved to a selected marker.
    @Override
    public void onCameraIdle() {
        // The camera move made by the location step also ends here, and it starts the first
        // search.
        if (googleMap != null && followCamera) {
            searchParams.setLatitude(googleMap.getCameraPosition().target.latitude);
            searchParams.setLongitude(googleMap.getCameraPosition().target.longitude);
            loadPets();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind builds MapAroundFragment_ViewBinding, which must fill mapView before
        // the map calls below.
        View view = inflater.inflate(R.layout.fragment_map_around, container, false);
        unbinder = ButterKnife.bind(this, view);
        MapsInitializer.initialize(Objects.requireNonNull(getActivity()));
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        return view;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before setupViews, which asks it for the distance options.
        presenter = new MapAroundPresenter(dataManager, this);
        setupViews();
    }

    /**
     * Starts one icon load per user; the MarkerLoadCallback made here claims the next marker
     * number at once, and the marker is added only when the load ends.
     */
    @Override
    public void showPet(NearbyUser user) {
        if (googleMap != null) {
            try {
                glide.asBitmap()
                        .load(ServerUrl.buildServerUrl(user.getMarker()))
                        .apply(requestOptions)
                        .listener(new MarkerLoadCallback(MapAroundFragment.this, user))
                        .submit();
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, because loadPets, onCameraIdle() and the location callback all do nothing while it is
        // null.
        this.googleMap = googleMap;
        // Info windows are drawn by MarkerInfoWindowAdapter, while this fragment handles marker,
        // info window, map and camera-idle events.
        this.googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(Objects.requireNonNull(getActivity()), glide));
        this.googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
        this.googleMap.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) this);
        this.googleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) this);
        googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) MapAroundFragment.this);

        // Listeners are set before the first camera move, so its idle event runs a search; without
        // the permission, the request path decides where the camera goes.
        if (hasLocationPermission()) {
            moveToLastLocation();
        } else {
            requestLocationPermission();
        }

    }

    // A tap on the map lets the camera drive the search again.
    @Override
    public void onMapClick(LatLng latLng) {
        followCamera = true;
    }

    // Opens the profile of the user behind the marker.
    @Override
    public void onInfoWindowClick(Marker marker) {
        followCamera = true;
        // Markers with no stored number are ignored; otherwise the list item at that number
        // supplies the id and username for the profile fragment sent to the host listener.
        Integer index = markerIndex.get(marker);
        if (index != null)
            listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(
                    locationAdapter.getItem(index).getId(),
                    locationAdapter.getItem(index).getUsername()
            ));
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showPets(List<NearbyUser> pets) {
        // Restarts numbering at 0 and clears the map and the number-to-marker map; for three
        // users, the showPet calls that follow number the markers 0, 1 and 2 in call order.
        markerCount = 0;
        locationAdapter.setItems(pets);

        if (googleMap != null) {
            markers.clear();
            googleMap.clear();
        }
    }

    /**
     * Hidden and shown states pause and resume the map and are reported to MainActivity; hiding
     * also closes the keyboard.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            KeyboardUtils.hideKeyboard(searchView);
            ((MainActivity) Objects.requireNonNull(getActivity())).updateCurrentFragment();
            if (mapView != null) mapView.onPause();
        } else {
            ((MainActivity) Objects.requireNonNull(getActivity())).refreshCurrentFragment();
            if (mapView != null) mapView.onResume();
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    // Scrolls the list to the user of the tapped marker.
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Keeps onCameraIdle() from reloading the results while the view rests on this marker.
        followCamera = false;
        Integer index = markerIndex.get(marker);
        if (index != null) {
            recyclerView.smoothScrollToPosition(index);
        }
        // Returning false keeps the map's default behaviour: it centres on the marker and opens
        // its info window, and followCamera stops that move from reloading.
        return false;
    }


    public void back() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).refreshCurrentFragment();
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);

        // Requires the arguments written by newInstance, read under the same key.
        petTypes = Parcels.unwrap(
                getArguments().getParcelable("petTypesTag"));

        // Created in onCreate because setupViews, run from onViewCreated, already needs the
        // adapter; onViewCreated builds the presenter before calling it.
        locationAdapter = new AroundLocationAdapter(glide);
        locationAdapter.setListener(MapAroundFragment.this);
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());

        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.override(120, 120);

    }

    @Override
    public void showSuggestions(List<AccountType> suggestions) {
        updateSuggestions(suggestions);
    }

    /**
     * Runs only when the tapped item already has a marker, since icon loads may still be pending;
     * followCamera is cleared before the move so the idle event does not reload.
     */
    @Override
    public void onItemClick(int index) {
        if (googleMap != null && markers != null && markers.containsKey(index)) {
            followCamera = false;
            Marker marker = markers.get(index);
            LatLng location = marker.getPosition();
            googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(location)
                            .zoom(googleMap.getCameraPosition().zoom)
                            .build()
                    ));
            marker.showInfoWindow();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) Objects.requireNonNull(getActivity())).updateCurrentFragment();
    }

    /**
     * Order matters: hiding the keyboard and the map calls use bound views, so unbind comes last,
     * and disposing the presenter first ends its subscriptions.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideKeyboard(searchView);
        presenter.dispose();
        if (googleMap != null) googleMap.clear();
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes are left to onHiddenChanged, which resumes the map when the fragment is
        // shown.
        if (firstResume) {
            if (mapView != null) mapView.onResume();
            firstResume = false;
        }
    }

    /**
     * Called for every text change: the same text becomes the search address and the suggestion
     * query, then a suggestion request and a search are both sent.
     */
    protected void searchView(CharSequence text) {
        searchParams.setAddress(text.toString());
        searchFilter.setQuery(text.toString());
        presenter.emitDetailRequest(searchFilter);
        loadPets();
    }
}
