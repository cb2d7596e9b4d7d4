// Stand-in for Google Play services maps 17.0.0 (needs Google Play services, absent here): markers, camera, listeners and the my-location button on a MapView (Web Mercator projection, no tiles).
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final MapView view;
    private final List<MapMarker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(2).build();
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private MapMarker shownMarker;
    private View shownWindow;
    private View myLocationButton;

    GoogleMap(MapView view) {
        this.view = view;
        paint.setColor(0xFFE53935);
    }

    public Marker addMarker(MarkerOptions options) {
        MapMarker marker = new MapMarker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        hideInfoWindow();
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        placeInfoWindow();
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(this::idle);
    }

    /**
     * Moves at once and reports idle on the next main-loop turn; the Maps SDK animates the camera
     * over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showMyLocationButton();
    }

    /** The my-location button, shown while the layer and the button are on: a tap takes the camera to the device's last location. */
    void showMyLocationButton() {
        // Only a text button appears while both settings are on; no location dot is drawn, unlike
        // the Maps SDK.
        boolean shown = myLocationEnabled && uiSettings.isMyLocationButtonEnabled();
        if (shown && myLocationButton == null) {
            TextView button = new TextView(view.getContext());
            button.setText("My location");
            button.setContentDescription("My Location");
            button.setBackgroundColor(0xFFFFFFFF);
            button.setTextColor(0xFF1A73E8);
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(v -> LocationServices.getFusedLocationProviderClient(view.getContext()).getLastLocation().addOnSuccessListener(location -> {
                if (location != null) animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom));
            }));
            view.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            myLocationButton = button;
        } else if (!shown && myLocationButton != null) {
            view.removeView(myLocationButton);
            myLocationButton = null;
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    private float pixelsPerDegree() {
        return (float) (256 * Math.pow(2, cameraPosition.zoom) * view.getResources().getDisplayMetrics().density / 360);
    }

    private static double mercator(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }

    private PointF toScreen(LatLng point) {
        LatLng target = cameraPosition.target;
        float k = pixelsPerDegree();
        return new PointF(view.getWidth() / 2f + (float) (point.longitude - target.longitude) * k,
                view.getHeight() / 2f - (float) (mercator(point.latitude) - mercator(target.latitude)) * k);
    }

    private LatLng fromScreen(float x, float y) {
        LatLng target = cameraPosition.target;
        float k = pixelsPerDegree();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.toRadians(mercator(target.latitude) - (y - view.getHeight() / 2f) / k))));
        return new LatLng(latitude, target.longitude + (x - view.getWidth() / 2f) / k);
    }

    private float radius() {
        return 8 * view.getResources().getDisplayMetrics().density;
    }

    void draw(Canvas canvas) {
        for (MapMarker marker : markers) {
            PointF p = toScreen(marker.getPosition());
            // A marker without an icon becomes a red circle above its point, not the default pin
            // image of the Maps SDK.
            if (marker.icon() != null) canvas.drawBitmap(marker.icon(), p.x - marker.icon().getWidth() / 2f, p.y - marker.icon().getHeight(), null);
            else canvas.drawCircle(p.x, p.y - radius(), radius(), paint);
        }
    }

    private void placeInfoWindow() {
        if (shownWindow == null) return;
        PointF p = toScreen(shownMarker.getPosition());
        shownWindow.setTranslationX(p.x - shownWindow.getMeasuredWidth() / 2f);
        shownWindow.setTranslationY(p.y - shownMarker.height() - shownWindow.getMeasuredHeight());
    }

    void pan(float dx, float dy) {
        cameraPosition = new CameraPosition.Builder().target(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy)).zoom(cameraPosition.zoom).build();
        placeInfoWindow();
        view.invalidate();
    }

    void idle() {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            MapMarker marker = markers.get(i);
            PointF p = toScreen(marker.getPosition());
            float half = Math.max(marker.height() / 2f, 2 * radius());
            if (Math.abs(x - p.x) < half && Math.abs(y - (p.y - marker.height() / 2f)) < half) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
                    marker.showInfoWindow();
                }
                return;
            }
        }
        hideInfoWindow();
        if (onMapClickListener != null) onMapClickListener.onMapClick(fromScreen(x, y));
    }

    private void hideInfoWindow() {
        if (shownWindow != null) view.removeView(shownWindow);
        shownWindow = null;
        shownMarker = null;
    }

    private final class MapMarker extends Marker {
        MapMarker(MarkerOptions options) {
            super(options);
        }

        Bitmap icon() {
            return icon;
        }

        float height() {
            return icon == null ? 2 * radius() : icon.getHeight();
        }

        @Override
        public boolean isInfoWindowShown() {
            return shownMarker == this;
        }

        @Override
        public void showInfoWindow() {
            View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(this);
            // The contents are shown bare, without the default bubble frame that the Maps SDK puts
            // around them.
            if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(this);
            if (window == null) {
                TextView text = new TextView(view.getContext());
                text.setBackgroundColor(0xFFFFFFFF);
                text.setText(getSnippet() == null ? getTitle() : getTitle() + "\n" + getSnippet());
                window = text;
            }
            hideInfoWindow();
            if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
            window.setOnClickListener(v -> {
                if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(this);
            });
            // The window stays a live view here, so its child views can take touches; the Maps SDK
            // draws the window as an image and reports only clicks on the whole window.
            view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            shownWindow = window;
            shownMarker = this;
            placeInfoWindow();
        }

        @Override
        public void hideInfoWindow() {
            if (shownMarker == this) GoogleMap.this.hideInfoWindow();
        }
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
