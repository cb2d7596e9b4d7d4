/*
 * Fills a marker's info window with a nearby user's photo, name, gender icon and age. The map
 * calls getInfoContents, which binds into the one view inflated in the constructor and returns it,
 * so every marker reuses the same view. The user is read as JSON from the marker title. The photo
 * loads through Glide, and InfoWindowRefreshListener reopens the window once the photo arrives.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.nearby.NearbyUser;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Inflated with no parent; the map places it inside its default frame.
     */
    private final View infoWindowView;
    private final RequestManager glide;
    /**
     * Shared by every photo load: full disk caching, a circle crop, and the empty-profile drawable
     * used as placeholder and on error.
     */
    private RequestOptions requestOptions;

    @SuppressLint({"CheckResult", "InflateParams"})
    public MarkerInfoWindowAdapter(Activity activity, RequestManager glide) {
        infoWindowView = activity.getLayoutInflater().inflate(R.layout.info_window, null);
        this.glide = glide;
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
    }

    private void bindInfoWindow(Marker marker, View v) {
        CircleImageView image = v.findViewById(R.id.image);
        AppCompatTextView username = v.findViewById(R.id.username);
        AppCompatImageView gender = v.findViewById(R.id.gender);
        AppCompatTextView age = v.findViewById(R.id.age);

        // The string from marker.getTitle() must hold a NearbyUser as JSON. A null string makes fromJson
        // return null.
        NearbyUser user = new Gson().fromJson(marker.getTitle(), NearbyUser.class);
        try {
            // Exceptions thrown while starting the load are swallowed, so the text fields below
            // are still filled.
            glide.load(ServerUrl.buildServerUrl(user.getProfilePhoto()))
                    .apply(requestOptions)
                    .listener(new InfoWindowRefreshListener(this, marker))
                    .into(image);
        } catch (Exception ignored) {
        }
        username.setText(user.getUsername());
        // Only a gender equal to the localized Male string gets the mars icon; any other value
        // gets the venus icon.
        gender.setImageResource(user.getGender().equals(v.getContext().getResources().getString(R.string.Male)) ?
                R.drawable.ic_mars : R.drawable.ic_venus);
        // The age becomes text and fills the ageText format string; for example, age 3 passes "3".
        age.setText(v.getContext().getResources().getString(R.string.ageText,
                Integer.toString(user.getAge())
        ));
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame and makes the map ask
        // getInfoContents for the inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        bindInfoWindow(marker, infoWindowView);
        return infoWindowView;
    }
}
