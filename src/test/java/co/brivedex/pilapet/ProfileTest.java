/*
 * Drives my own profile screens under Robolectric against the test server, and checks each result
 * both in the views and in what the server stores. Every test makes a fresh account through the
 * API and sets up its posts, follows, bookmarks or profile fields before Main is built, so the
 * first fetch already sees them. It then acts through real taps. Robolectric does not run the
 * activities the app starts, so EditProfile, the cropper and the map are each built from the
 * intent the previous screen recorded. Local helpers read a view's text, find a tab's list and
 * compare its item count.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Activities.EditProfile.EditProfile;
import co.brivedex.pilapet.Activities.ImageCircleCropper.ImageCircleCropper;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.RegisterLocation.UpdateLocation;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Fragments.BookMarkFragment.BookMarkFragment;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersFragment;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.screens.ScreenFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My profile, its tabs, bookmarks, editing it, its photo and map location. */
public class ProfileTest extends MeJobTest {

    /**
     * Casts the view with that id to TextView, so a wrong id fails with a ClassCastException, or
     * with a NullPointerException when no such view exists under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The profile shows the server's values, refreshes, and its counters and gear open their screens. */
    @Test
    public void myProfileShowsTheServersValuesAndOpensItsScreens() {
        // The profile pairs are posted to the server before Main is built, so its first fetch
        // already carries them; the title line is checked against the username, not the display
        // name.
        MyProfileFragment me = openMyProfile("name", "Rex", "bio", "Good dog", "website", "rex.example");
        View v = me.getView();
        assertEquals("Rex", text(v, R.id.nameProfile));
        assertEquals("Good dog", text(v, R.id.Bio));
        assertEquals("rex.example", text(v, R.id.webSite));
        assertEquals(name, text(v, R.id.title));
        // A second account follows mine through the follow endpoint; nothing on screen changes
        // until onRefresh, which must bring both the new bio and a follower count of 1.
        String fan = newUser(unique("fan"), "secret1");
        api("GET", "api/user/follow/" + idOf(token), fan);
        api("POST", "api/user", token, "bio", "Still a good dog");
        me.onRefresh();
        assertTrue(waitUntil(() -> text(v, R.id.Bio).equals("Still a good dog")));
        assertEquals("1", text(v, R.id.followersCount));
        // Each counter and the gear are tapped from the profile with a back press between them, so
        // the next tap reaches the profile again; the isVisible check rejects an instance left
        // hidden in the back stack.
        click(v.findViewById(R.id.followers));
        assertTrue(waitUntil(() -> find(ShowFollowersFragment.class) != null && find(ShowFollowersFragment.class).isVisible()));
        main.onBackPressed();
        click(v.findViewById(R.id.following));
        assertTrue(waitUntil(() -> find(ShowFollowingsFragment.class) != null && find(ShowFollowingsFragment.class).isVisible()));
        main.onBackPressed();
        click(v.findViewById(R.id.setting));
        assertTrue(waitUntil(() -> find(SettingFragment.class) != null && find(SettingFragment.class).isVisible()));
    }

    /** While my profile cannot be fetched, a tap on its tabs switches nothing. */
    @Test
    public void tabsOfAProfileThatCannotBeFetchedDoNothing() {
        // The session holds a real account, but the server property is then pointed at port 1 on
        // the loopback address, where the test expects the fetch to fail, and it waits for the
        // failure toast before tapping.
        SessionPrefs.setToken(newUser(unique("rex"), "secret1"));
        SessionPrefs.setPage("MainPage");
        System.setProperty("pilapet.server", "http://127.0.0.1:1/");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = find(MyProfileFragment.class).getView();
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // Child 3 of the tab strip is the list tab; with no profile loaded, the profile view must
        // stay INVISIBLE after the tap.
        click(((ViewGroup) v.findViewById(R.id.tabLayout)).getChildAt(3));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.profileView).getVisibility());
    }

    /**
     * Waits until a fragment of that tab type exists and has its view, then returns that view's
     * RecyclerView; find prefers the visible instance when several exist.
     */
    private RecyclerView list(Class<? extends androidx.fragment.app.Fragment> tab) {
        assertTrue(waitUntil(() -> find(tab) != null && find(tab).getView() != null));
        return find(tab).getView().findViewById(R.id.recycler);
    }

    /**
     * An exact count: 13 items against an expected 12 is false, so shows also catches duplicated
     * rows.
     */
    private static boolean shows(RecyclerView list, int n) {
        return list.getAdapter().getItemCount() == n;
    }

    /** My posts in the grid and the list (two pages), the posts I'm tagged in, my bookmarks; a cell opens its post. */
    @Test
    public void tabsShowMyPostsTheTaggedOnesAndMyBookmarks() {
        // The other account's post is made first, so its id exists for my bookmark inside the
        // preparation below.
        String other = newUser(unique("pal"), "secret1");
        int theirs = newPost(other);
        // A one-slot array lets the lambda keep the id of the last of my twelve posts, which the
        // bookmark checks look for.
        int[] mine = new int[1];
        MyProfileFragment me = openMyProfileAfter(t -> {
            for (int i = 0; i < 12; i++) mine[0] = newPost(t);
            // The other account shares a post whose peoples field is a JSON array holding my id,
            // e.g. "[42]" for id 42, which gives the one tagged post; my bookmark of their post
            // gives the one bookmark.
            newPost(other, "peoples", "[" + idOf(t) + "]");
            api("GET", "api/user/posts/bookmark/" + theirs, t);
        });
        ViewGroup tabs = me.getView().findViewById(R.id.tabLayout);
        RecyclerView grid = list(PostGridFragment.class);
        assertTrue(waitUntil(() -> shows(grid, 12)));
        // A grid cell opens its post; the back press returns to the profile with the grid still in
        // place.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(waitUntil(() -> find(SinglePostFragment.class) != null && find(SinglePostFragment.class).isVisible()));
        main.onBackPressed();
        // Tab indices as this test uses them: 4 grid, 3 list, 2 opens a separate screen, 1 tagged
        // posts, 0 bookmarks.
        click(tabs.getChildAt(3));
        RecyclerView vertical = list(PostVerticalFragment.class);
        assertTrue(waitUntil(() -> shows(vertical, 12)));
        click(tabs.getChildAt(2));
        // Tab 2 switches no list: it shows a ScreenFragment over the profile, which hides the list
        // until the back press.
        assertTrue(waitUntil(() -> find(ScreenFragment.class) != null && !find(ScreenFragment.class).isHidden() && !vertical.isShown()));
        main.onBackPressed();
        click(tabs.getChildAt(1));
        RecyclerView tagged = list(TagsFragment.class);
        assertTrue(waitUntil(() -> shows(tagged, 1)));
        click(tabs.getChildAt(0));
        RecyclerView marks = list(BookMarkFragment.class);
        assertTrue(waitUntil(() -> shows(marks, 1)));
        click(tabs.getChildAt(3));
        // The bookmark button of the list's first row; the server check that follows expects that
        // row to be mine[0], the last post made.
        View mark = vertical.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookMarkButton);
        click(mark);
        // The trailing comma in the match keeps an id such as 12 from matching inside 120 or 123
        // in the bookmarks JSON.
        assertTrue(waitUntil(() -> shows(marks, 2) && api("GET", "api/user/posts/bookmarks", token).toString().contains("\"id\":" + mine[0] + ",")));
        assertTrue(shows(tagged, 1)); // a post I bookmark elsewhere is not tagged
        // The same button tapped again removes the bookmark, both from the bookmarks tab and from
        // the server.
        click(mark);
        assertTrue(waitUntil(() -> shows(marks, 1) && !api("GET", "api/user/posts/bookmarks", token).toString().contains("\"id\":" + mine[0] + ",")));
        // the tagged post stays when its bookmark goes
        click(tabs.getChildAt(1));
        // The tagged list's first row may not be bound until its tab shows, so its holder is
        // awaited before use.
        assertTrue(waitUntil(() -> tagged.findViewHolderForAdapterPosition(0) != null));
        View tagMark = tagged.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookMarkButton);
        click(tagMark);
        // Bookmarking from the tagged row must mark the button selected and raise the bookmarks
        // tab to 2; the next tap must undo both, leaving the tagged list at its one post.
        assertTrue(waitUntil(() -> shows(marks, 2) && tagMark.isSelected()));
        click(tagMark);
        assertTrue(waitUntil(() -> shows(marks, 1) && !tagMark.isSelected()));
        assertTrue(shows(tagged, 1));
        // a post I share shows once in the list; after a refresh on the list, the grid holds each post once
        click(tabs.getChildAt(3));
        // shareImagePost adds one post while the list tab is shown; the count of 13 is checked at
        // once, without waiting.
        shareImagePost();
        assertTrue(shows(vertical, 13));
        // onRefresh replaces the list fragment, so the new instance is told apart from the old one
        // by identity before its count is read.
        PostVerticalFragment before = find(PostVerticalFragment.class);
        me.onRefresh();
        assertTrue(waitUntil(() -> find(PostVerticalFragment.class) != before && shows(list(PostVerticalFragment.class), 13)));
        click(tabs.getChildAt(4));
        View grid2 = find(PostGridFragment.class).getView();
        // The grid's progress bar going INVISIBLE marks its load as done, so the exact count of 13
        // that follows shows each post held once.
        assertTrue(waitUntil(() -> grid2.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE));
        assertTrue(shows(grid2.findViewById(R.id.recycler), 13));
    }

    /**
     * Robolectric only records the intent the editProfile tap starts, so EditProfile is built and
     * set up from it; getNextStartedActivity consumes that intent.
     */
    private EditProfile openEditProfile(MyProfileFragment me) {
        click(me.getView().findViewById(R.id.editProfile));
        Intent edit = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(EditProfile.class, edit).setup().get();
    }

    /**
     * Sets the text straight into the field, without typing key events.
     */
    private static void type(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Every field of EditProfile is saved on the server and shown on my profile; an empty username is refused, a taken one gets the server's word. */
    @Test
    public void editProfileSavesEveryFieldAndShowsThem() {
        // The display name and a business account exist before editing, so the save below must
        // overwrite them.
        MyProfileFragment me = openMyProfileAfter(t -> {
            api("POST", "api/user", t, "name", "Rex");
            api("POST", "api/user/bussiness_account", t, "account_type", "Pet shop", "phone", "02100000000", "address", "Old street");
        });
        EditProfile edit = openEditProfile(me);
        String renamed = unique("max");
        // An empty username is refused before any request, so its toast is read at once; the
        // server refuses a taken one, so that toast is awaited.
        type(edit, R.id.editUsername, "");
        click(edit.findViewById(R.id.Done));
        assertEquals(edit.getString(R.string.EmptyUsername), ShadowToast.getTextOfLatestToast());
        String taken = unique("taken");
        newUser(taken, "secret1");
        type(edit, R.id.editUsername, taken);
        click(edit.findViewById(R.id.Done));
        assertTrue(waitUntil(() -> ("The username " + taken + " is taken").equals(ShadowToast.getTextOfLatestToast())));
        type(edit, R.id.editUsername, renamed);
        type(edit, R.id.editWebsite, "max.example");
        type(edit, R.id.editBio, "Loves walks");
        type(edit, R.id.editEmail, renamed + "@example.com");
        type(edit, R.id.editPetName, "Max");
        // Tapping BirthDay opens a dialog whose submit keeps its date, expected as today in
        // yyyy-MM-dd under the default time zone.
        click(edit.findViewById(R.id.BirthDay));
        click(dialog(edit).findViewById(R.id.submit));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(waitUntil(() -> ((TextView) edit.findViewById(R.id.BirthDay)).getText().toString().equals(today)));
        ((Spinner) edit.findViewById(R.id.spinPetType)).setSelection(1);
        ((Spinner) edit.findViewById(R.id.spinGender)).setSelection(1);
        ((Spinner) edit.findViewById(R.id.spinSterilized)).setSelection(1);
        ((Spinner) edit.findViewById(R.id.spinAccountTypes)).setSelection(2);
        // The spinner positions set above are checked later in stored form: position 1 of the pet
        // type saves "2", and position 2 of the account types saves "Groomer".
        type(edit, R.id.editPhoneBusiness, "02111111111");
        type(edit, R.id.editAddress, "New street");
        AutoCompleteTextView breeds = edit.findViewById(R.id.editBreeds);
        // Typing siam must filter the breed suggestions to exactly one entry, and that entry's
        // text is what gets saved, "Siamese" in the expected table.
        breeds.setText("siam");
        assertTrue(waitUntil(() -> breeds.getAdapter().getCount() == 1));
        breeds.setText(breeds.getAdapter().getItem(0).toString());
        click(edit.findViewById(R.id.Done));
        // The save is awaited through the activity finishing, and only then is the server read.
        assertTrue(waitUntil(edit::isFinishing));
        JsonObject saved = api("GET", "api/user", token).getAsJsonObject("data");
        String[][] expected = {{"username", renamed}, {"website", "max.example"}, {"bio", "Loves walks"}, {"email", renamed + "@example.com"},
                {"name", "Max"}, {"birth_date", today}, {"pet_type", "2"}, {"gender", edit.getString(R.string.Female)}, {"sterilized", "1"}, {"breeds", "Siamese"},
                {"account_type", "Groomer"}, {"phone", "02111111111"}, {"address", "New street"}};
        // Each field name is the assertion message, so a failure names the field whose stored
        // value differs.
        for (String[] field : expected) assertEquals(field[0], field[1], saved.get(field[0]).getAsString());
        // My profile, still alive under Main, reloads after the edit; the bio is awaited before
        // the other fields are read at once.
        assertTrue(waitUntil(() -> text(me.getView(), R.id.Bio).equals("Loves walks")));
        assertEquals("Max", text(me.getView(), R.id.nameProfile));
        assertEquals("max.example", text(me.getView(), R.id.webSite));
        assertEquals(renamed, text(me.getView(), R.id.title));
    }

    /** ChangePhoto, gallery, the cropper: the photo is uploaded, stored for my profile, which reloads it. */
    @Test
    public void changePhotoUploadsTheCroppedPicture() throws Exception {
        MyProfileFragment me = openMyProfile();
        EditProfile edit = openEditProfile(me);
        // Both storage permissions are granted up front, so the gallery path does not stop at a
        // permission request.
        shadowOf(edit.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(edit.findViewById(R.id.ChangePhoto));
        // The gallery choice in the photo dialog starts an activity for result, which the test
        // answers itself below.
        click(dialog(edit).findViewById(R.id.gallery));
        assertTrue(waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null));
        // A 40 by 30 PNG is written to the cache dir, and its file Uri is returned with RESULT_OK
        // as the picked image.
        java.io.File picked = new java.io.File(edit.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        // Once it has the picked image, EditProfile starts the cropper, which is built from that
        // recorded intent and submitted.
        Intent crop = shadowOf(edit).getNextStartedActivity();
        ImageCircleCropper cropper = Robolectric.buildActivity(ImageCircleCropper.class, crop).setup().get();
        click(cropper.findViewById(R.id.Submit));
        android.widget.ImageView img = me.getView().findViewById(R.id.imageProfile);
        // The drawable is captured before the cropper finishes, so the later identity check shows
        // that the profile image was replaced.
        android.graphics.drawable.Drawable placeholder = img.getDrawable();
        assertTrue(waitUntil(cropper::isFinishing));
        // The photo path stored on the server must equal the one the session keeps for my profile.
        String photo = api("GET", "api/user", token).getAsJsonObject("data").get("profile_photo").getAsString();
        assertEquals(photo, SessionPrefs.getProfilePhoto());
        assertTrue(waitUntil(() -> img.getDrawable() != placeholder));
    }

    /** The map's my-location button, drawn while its my-location layer and button are on. */
    static View myLocation(View map) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        map.findViewsWithText(found, "My Location", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** EditProfile's location button, the map's my-location button, Submit: the server holds the device's location. */
    @Test
    public void updateLocationSendsTheDevicesLocation() {
        // The device position is given through system properties, 51.5 and -0.12, and the server
        // must store those values within 1e-9.
        System.setProperty("pilapet.lat", "51.5");
        System.setProperty("pilapet.lng", "-0.12");
        EditProfile edit = openEditProfile(openMyProfile());
        click(edit.findViewById(R.id.FabLocation));
        UpdateLocation map = Robolectric.buildActivity(UpdateLocation.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        click(myLocation(map.findViewById(R.id.mapView)));
        click(map.findViewById(R.id.submit));
        assertTrue(waitUntil(map::isFinishing));
        // The properties are cleared once the map activity finishes, before the server is read.
        System.clearProperty("pilapet.lat");
        System.clearProperty("pilapet.lng");
        JsonObject saved = api("GET", "api/user", token).getAsJsonObject("data");
        assertEquals(51.5, saved.get("lat").getAsDouble(), 1e-9);
        assertEquals(-0.12, saved.get("lng").getAsDouble(), 1e-9);
    }
}
