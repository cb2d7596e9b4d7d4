/*
 * Checks the nearby-pets map: accounts are placed around a fixed device position through the API,
 * then the location tab of my profile is opened on Main. Each filter step (distance spinner, pet
 * type spinner, search text) is followed by lists, which polls the list adapter and the fragment's
 * private markers map until the expected users appear and the marker count stops changing. Tapping
 * a row's image selects that user on the map, and tapping the map's last child opens the pet's
 * profile.
 */
package co.brivedex.pilapet;

import static co.brivedex.pilapet.ProfilesTest.click;
import static co.brivedex.pilapet.ProfilesTest.main;
import static co.brivedex.pilapet.ProfilesTest.row;
import static co.brivedex.pilapet.ProfilesTest.shows;
import static co.brivedex.pilapet.ProfilesTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Adapters.AroundLocationAdapter;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundFragment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The map of pets nearby, opened from my profile's location tab. */
public class MapAroundTest extends JobTest {

    /** Waits until the list shows exactly these users among the given ones, each with its marker on the map. */
    private static boolean lists(MainActivity main, Set<String> among, String... expected) throws Exception {
        // Keeps the last MapAroundFragment among the first top-level fragment's children.
        Fragment map = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (f instanceof MapAroundFragment) map = f;
        Field field = MapAroundFragment.class.getDeclaredField("markers");
        field.setAccessible(true);
        Map<?, ?> markers = (Map<?, ?>) field.get(map);
        AroundLocationAdapter a = (AroundLocationAdapter) ((RecyclerView) map.getView().findViewById(R.id.recyclerView)).getAdapter();
        // the map may search twice as it settles (its camera idles twice), and a marker whose icon arrives after
        // the second search's list is kept too (the code's own race): wait until no more markers arrive
        int[] last = {-1, 0};
        return waitUntil(() -> {
            Set<String> found = new TreeSet<>();
            for (int i = 0; i < a.getItemCount(); i++) if (among.contains(a.getItem(i).getUsername())) found.add(a.getItem(i).getUsername());
            last[1] = markers.size() == last[0] ? last[1] + 1 : 0;
            last[0] = markers.size();
            // Users outside among, such as those other tests left on the shared server, are
            // ignored; the matching ones must equal expected exactly.
            return found.equals(new TreeSet<>(Set.of(expected))) && markers.size() >= a.getItemCount() && last[1] >= 20;
        });
    }

    /**
     * Clears the device position after each test so later tests don't inherit it.
     */
    @After
    public void forgetTheDeviceLocation() {
        System.clearProperty("pilapet.lat");
        System.clearProperty("pilapet.lng");
    }

    @Test
    public void nearAndFarPetsAreToldApartAndAFoundOneOpens() throws Exception {
        System.setProperty("pilapet.lat", "-33.8688");
        System.setProperty("pilapet.lng", "151.2093");
        String me = unique("me"), dog = unique("dog"), cat = unique("cat"), poodle = unique("poodle"), far = unique("far"), stray = unique("stray");
        String ta = newUser(me, "secret1");
        // no pet type, so no marker icon: its load fails after the others come from Glide's cache
        api("POST", "api/user", newUser(stray, "secret1"), "lat", "-33.8690", "long", "151.2093", "gender", "Female");
        // One degree of latitude is about 111 km, so from the device dog is about 1.1 km south,
        // cat 2.1 km north, poodle 11.2 km south and far hundreds of km away; stray is about 0.02
        // km off.
        String[][] pets = {{dog, "-33.8788", "151.2093", "1", "Labrador"}, {cat, "-33.8500", "151.2093", "2", "Persian"},
                {poodle, "-33.9700", "151.2093", "1", "Poodle"}, {far, "-37.8136", "144.9631", "1", "Poodle"}};
        for (String[] p : pets)
            api("POST", "api/user", newUser(p[0], "secret1"), "lat", p[1], "long", p[2], "pet_type", p[3], "breeds", p[4], "gender", "Male");
        api("POST", "api/user", ta, "lat", "-33.8688", "long", "151.2093", "pet_type", "1");
        // me is in all but never expected, so the list must leave out the signed-in user.
        Set<String> all = Set.of(me, dog, cat, poodle, far, stray);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = main(ta, me, false);
        // Waits for the profile to load before tapping its tab.
        assertTrue(shows(top(main), R.id.followingCount, "0"));
        click(((ViewGroup) top(main).findViewById(R.id.tabLayout)).getChildAt(2));
        View map = top(main);
        // The default distance takes stray, dog and cat; selecting spinner position 2 adds poodle
        // at about 11 km, while far never appears.
        assertTrue(lists(main, all, stray, dog, cat));
        ((Spinner) map.findViewById(R.id.spinDistance)).setSelection(2);
        assertTrue(lists(main, all, stray, dog, cat, poodle));
        ViewGroup mapView = map.findViewById(R.id.mapView);
        // Tapping each of the four rows' image must put that row's username on the map's info
        // view.
        for (int i = 0; i < 4; i++) {
            View row = ChatTest.row(map.findViewById(R.id.recyclerView), i);
            click(row.findViewById(R.id.image));
            assertEquals(ProfilesTest.text(row, R.id.username), ProfilesTest.text(mapView, R.id.username));
        }
        ((Spinner) map.findViewById(R.id.spinPetType)).setSelection(1);
        // Position 1 leaves only the two accounts with pet_type 1; stray has none and cat has 2.
        assertTrue(lists(main, all, dog, poodle));
        ((EditText) map.findViewById(R.id.searchView)).setText("Pood");
        // "Pood" matches poodle's username and breed alike; far also has that breed but is out of
        // range.
        assertTrue(lists(main, all, poodle));
        click(row(main, R.id.recyclerView, 0).findViewById(R.id.image));
        assertEquals(poodle, ProfilesTest.text(mapView, R.id.username));
        // The map view's last child opens the shown pet's profile, which offers Follow since the
        // new account follows nobody.
        click(mapView.getChildAt(mapView.getChildCount() - 1));
        assertTrue(shows(top(main), R.id.title, poodle));
        assertTrue(shows(top(main), R.id.HandleButton, main.getString(R.string.follow)));
    }
}
