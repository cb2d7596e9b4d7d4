/*
 * End-to-end tests of what a post's controls open, run against the test server with fresh users
 * from newUser and unique. Posts are made by raw multipart HTTP in newPost, and follows are made
 * through the api helper. The UI is then driven in MainActivity's feed or in SinglePostActivity,
 * and each outcome is confirmed both on screen and by reading the server back. The static helpers
 * find rows, the top fragment, showing dialogs and started activities. Two helpers settle the main
 * looper before acting: click runs performClick, and tap dispatches real touch events. Promotion
 * payment is simulated by editing the server's private order, post and user maps by reflection.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.SaleWall.SaleWall;
import co.brivedex.pilapet.Activities.SearchCity.SearchCity;
import co.brivedex.pilapet.Activities.TagPeople.TagPeople;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Dialogs.ConfirmDeleteDialog;
import co.brivedex.pilapet.Dialogs.CustomerPostInformationDialog;
import co.brivedex.pilapet.Dialogs.MyPostInformationDialog;
import co.brivedex.pilapet.Dialogs.ReportPostDialog.ReportPostDialog;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostActivity;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileActivity;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostActivity;
import co.brivedex.pilapet.Sheets.ConversationPostSheet.ConversationPostSheet;
import co.brivedex.pilapet.Sheets.ShowTagsSheet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What a post's links, menus and icons open, in the feed and as an activity. */
public class PostMenusTest extends JobTest {

    /** Shares an image post as the user of token (multipart, as CreatePost does) with more form pairs; returns its id. */
    static int newPost(String token, String... form) throws Exception {
        // Form arguments are read as name/value pairs, so an odd count throws at form[i + 1]. For
        // example, newPost(t, "caption", "hi") writes one caption part, then always the file part
        // "contents" holding the two bytes "xx".
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + "api/user/posts").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The boundary "BB" declared here must match the "--BB" delimiters written into the body
        // by hand.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=BB");
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append("--BB\r\nContent-Disposition: form-data; name=\"").append(form[i]).append("\"\r\n\r\n").append(form[i + 1]).append("\r\n");
        body.append("--BB\r\nContent-Disposition: form-data; name=\"contents\"; filename=\"a.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nxx\r\n--BB--\r\n");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a refused upload fails the test here.
        // The new post's id is read from data.id.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    static int idOf(String token) {
        // The id of the token's own user, read from data.id of GET api/user.
        return api("GET", "api/user", token).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Logs in as token and opens Main on the home feed; returns it once the feed shows a post. */
    static MainActivity feed(String token) {
        // Both prefs are set before the activity is built, so MainActivity finds them when setup
        // runs.
        SessionPrefs.setToken(token);
        SessionPrefs.setFirstGoMain(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // row returns null until the feed's RecyclerView has laid out at least one child, so this
        // waits for the first post to appear.
        assertTrue(waitUntil(() -> row(main, 0) != null));
        return main;
    }

    /** Logs in as token and opens the post as an activity (activity mode); returns it once the post shows. */
    static SinglePostActivity single(String token, int post) {
        SessionPrefs.setToken(token);
        SinglePostActivity a = Robolectric.buildActivity(SinglePostActivity.class, new Intent().putExtra("postId", post)).setup().get();
        assertTrue(waitUntil(() -> row(a, 0) != null));
        return a;
    }

    static View row(Activity a, int i) {
        // MainActivity's feed list and every other activity's list use different ids. Any non-Main
        // activity is assumed to use R.id.recycler. getChildAt gives null when fewer children are
        // laid out.
        RecyclerView list = a.findViewById(a instanceof MainActivity ? R.id.recyclerView : R.id.recycler);
        return list.getChildAt(i);
    }

    /** The fragment shown on top of the home tab's stack. */
    static Fragment top(MainActivity main) {
        Fragment shown = null;
        // The home tab is taken as fragment 0 of the activity's manager. Its child fragments are
        // scanned and the last visible one in list order is kept. The result is null if none is
        // visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (f.isVisible()) shown = f;
        return shown;
    }

    /** The dialog or sheet of the given class that the activity shows, once it is shown. */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        // A one-element array holds the match because the lambda cannot assign a local. Using the
        // class's simple name as the assertion message names the dialog that never showed.
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) found[0] = f;
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** Builds the activity that from started last, checking its class. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so a second call reads the start
        // after it. The activity is built from that same intent so its extras carry over.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Types query into the screen's SearchView and clicks the first result of list (or its view id) once it shows. */
    static void pick(View screen, String query, int list, int id) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(query, false);
        RecyclerView results = screen.findViewById(list);
        assertTrue(waitUntil(() -> results.getChildCount() > 0));
        // An id of 0 means the first result row itself is clicked. Otherwise a view inside it is
        // clicked, such as the share sheet's stateButton.
        click(id == 0 ? results.getChildAt(0) : results.getChildAt(0).findViewById(id));
    }

    static View screen(Object o) {
        // A dialog has its own window, so its views are not under the activity's decor view.
        // Anything that is neither an Activity nor a DialogFragment fails the cast.
        return o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : ((DialogFragment) o).getDialog().getWindow().getDecorView();
    }

    /** Clicks as a user would, after the last click's debounce has passed. */
    static void click(View v) {
        // idle runs everything already queued on the main looper, so the effects of earlier
        // actions land before this click.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Taps v as a finger does: down and up at its centre, dispatched from its window's root to whichever view takes it. */
    static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the centre. For example, a view at (40, 100) that is 200x60 gives
        // (140, 130).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share downTime t, with the up event 50 ms later, forming one short gesture.
        // Dispatching from the root lets parent views that intercept touches see it, which
        // performClick bypasses.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The author's name or photo opens that profile (a pushed fragment in the feed, an activity otherwise), mine on my post. */
    @Test
    public void authorOpensProfile() throws Exception {
        String b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1");
        int post = newPost(b, "caption", "hello");
        // Ann follows Bob so Bob's post appears in Ann's home feed.
        api("GET", "api/user/follow/" + idOf(b), a);
        MainActivity main = feed(a);
        click(row(main, 0).findViewById(R.id.nameProf));
        // In the feed the profile is pushed as a fragment, and the transaction lands later, hence
        // the wait.
        assertTrue(waitUntil(() -> top(main) instanceof CustomerProfileFragment));
        SinglePostActivity other = single(a, post);
        click(row(other, 0).findViewById(R.id.imageProf));
        // Outside the feed the profile is started as an activity carrying the author's id as
        // "userId".
        assertEquals(idOf(b), shadowOf(other).getNextStartedActivity().getIntExtra("userId", 0));
        SinglePostActivity mine = single(a, newPost(a, "caption", "mine"));
        click(row(mine, 0).findViewById(R.id.nameProf));
        // On one's own post the name leads to MyProfileActivity instead.
        assertEquals(MyProfileActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** My post's menu edits caption, comments, tags and city, then deletes the post after asking. */
    @Test
    public void myPostMenuEditsAndDeletes() throws Exception {
        String bob = unique("bob"), a = newUser(unique("ann"), "secret1");
        // Bob only needs to exist so the tag search below can find him by name.
        newUser(bob, "secret1");
        int post = newPost(a, "caption", "old words");
        SinglePostActivity single = single(a, post);
        click(row(single, 0).findViewById(R.id.more));
        click(dialog(single, MyPostInformationDialog.class).getView().findViewById(R.id.edit));
        EditPostActivity edit = open(single, EditPostActivity.class);
        ((EditText) edit.findViewById(R.id.editCaption)).setText("new words #cat");
        // Toggling the switch turns comments off, as is_comment_enable 0 confirms below.
        click(edit.findViewById(R.id.switchComment));
        click(edit.findViewById(R.id.viewTags));
        Activity tag = open(edit, TagPeople.class);
        pick(screen(tag), bob, R.id.recyclerSearch, 0);
        click(tag.findViewById(R.id.Done));
        click(edit.findViewById(R.id.location));
        Activity city = open(edit, SearchCity.class);
        pick(screen(city), "Shiraz", R.id.recycler, 0);
        assertEquals("Shiraz", ((TextView) edit.findViewById(R.id.locationName)).getText().toString());
        click(edit.findViewById(R.id.Done));
        assertTrue(waitUntil(edit::isFinishing));
        JsonObject saved = api("GET", "api/user/posts/" + post, a).getAsJsonObject("data");
        assertEquals("new words #cat", saved.get("caption").getAsString());
        assertEquals(0, saved.get("is_comment_enable").getAsInt());
        // The chosen city is checked through the county id the server stored for it.
        assertEquals(5, saved.get("county_id").getAsInt());
        assertEquals(bob, saved.getAsJsonArray("peoples").get(0).getAsJsonObject().get("username").getAsString());
        // The open post's row shows the new caption without being reopened.
        assertTrue(waitUntil(() -> ((TextView) row(single, 0).findViewById(R.id.description)).getText().toString().equals("new words #cat")));
        click(row(single, 0).findViewById(R.id.more));
        click(dialog(single, MyPostInformationDialog.class).getView().findViewById(R.id.delete));
        click(dialog(single, ConfirmDeleteDialog.class).getView().findViewById(R.id.delete));
        // After confirming, the row leaves the list and the server answers with an error for the
        // deleted id.
        assertTrue(waitUntil(() -> row(single, 0) == null));
        assertTrue(api("GET", "api/user/posts/" + post, a).get("error").getAsBoolean());
    }

    /** Another's post is reported with a reason from the server's list; none chosen is refused. */
    @Test
    public void reportAnothersPost() throws Exception {
        String b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1");
        int post = newPost(b, "caption", "hello");
        api("GET", "api/user/follow/" + idOf(b), a);
        MainActivity main = feed(a);
        click(row(main, 0).findViewById(R.id.more));
        click(dialog(main, CustomerPostInformationDialog.class).getView().findViewById(R.id.report));
        View form = dialog(main, ReportPostDialog.class).getView();
        RecyclerView reasons = form.findViewById(R.id.recycler);
        // The reasons come from the server, which lists five.
        assertTrue(waitUntil(() -> reasons.getChildCount() == 5));
        click(form.findViewById(R.id.report));
        // Reporting with no reason chosen only shows selectReasonError.
        assertEquals(main.getString(R.string.selectReasonError), ShadowToast.getTextOfLatestToast());
        // The second reason is chosen, which the server records as type_id=2.
        tap(reasons.getChildAt(1));
        ((EditText) form.findViewById(R.id.reasonText)).setText("not a pet");
        click(form.findViewById(R.id.report));
        assertTrue(waitUntil(() -> "Thanks, your report was sent".equals(ShadowToast.getTextOfLatestToast())));
        // The server's private reports field is read by reflection. The check matches a substring
        // of its toString, so it depends on that text's key order: post_id, type_id, then
        // description.
        java.lang.reflect.Field reports = SERVER.getClass().getDeclaredField("reports");
        reports.setAccessible(true);
        assertTrue(reports.get(SERVER).toString().contains("post_id=" + post + ", type_id=2, description=not a pet"));
    }

    /** Share sends the post to a searched user as a message. */
    @Test
    public void shareAPostToAUser() throws Exception {
        String cat = unique("cat"), b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1"), c = newUser(cat, "secret1");
        int post = newPost(b, "caption", "hello");
        api("GET", "api/user/follow/" + idOf(b), a);
        MainActivity main = feed(a);
        click(row(main, 0).findViewById(R.id.shareButton));
        View sheet = screen(dialog(main, ConversationPostSheet.class));
        // The first result's stateButton sends the post to cat.
        pick(sheet, cat, R.id.recycler, R.id.stateButton);
        RecyclerView users = sheet.findViewById(R.id.recycler);
        // The row's stateButton goes away once the send has finished.
        assertTrue(waitUntil(() -> users.getChildAt(0).findViewById(R.id.stateButton) == null));
        // Cat reads the conversation with Ann; its first message must carry the shared post.
        JsonObject sent = api("GET", "api/user/conversations/" + idOf(a), c).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(post, sent.getAsJsonObject("post").get("id").getAsInt());
    }

    /** The tag icon lists the tagged people; a row opens that profile. */
    @Test
    public void tagIconListsTaggedPeople() throws Exception {
        String cat = unique("cat"), b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1");
        int c = idOf(newUser(cat, "secret1"));
        // The tagged ids are sent as JSON array text, for example "[12]" for one id.
        newPost(b, "caption", "hello", "peoples", "[" + c + "]");
        api("GET", "api/user/follow/" + idOf(b), a);
        MainActivity main = feed(a);
        click(row(main, 0).findViewById(R.id.viewTags));
        RecyclerView tags = screen(dialog(main, ShowTagsSheet.class)).findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> tags.getChildCount() == 1));
        assertEquals(cat, ((TextView) tags.getChildAt(0).findViewById(R.id.username)).getText().toString());
        click(tags.getChildAt(0));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(c, profile.getIntExtra("userId", 0));
    }

    /** The test's own payment: the server's order is marked paid as its bank would (the stand-in takes none). */
    static void paid(int order) throws Exception {
        // The order is looked up in the server's "orders" map by id. Its until time is set one day
        // (86400 s) from now in epoch seconds, for example 1000000 becomes 1086400. The same time
        // is copied into the promoted field of the order's post, or, when post is 0 or less, of
        // the user named by the order's user field.
        Object o = ((java.util.Map<?, ?>) field(SERVER, "orders")).get(order);
        long until = System.currentTimeMillis() / 1000 + 86400;
        java.lang.reflect.Field untilField = o.getClass().getDeclaredField("until"), postField = o.getClass().getDeclaredField("post");
        untilField.setAccessible(true);
        postField.setAccessible(true);
        untilField.setLong(o, until);
        int post = postField.getInt(o);
        Object p = post > 0 ? ((java.util.Map<?, ?>) field(SERVER, "posts")).get(post) : ((java.util.Map<?, ?>) field(SERVER, "users")).get(field(o, "user"));
        java.lang.reflect.Field promoted = p.getClass().getDeclaredField("promoted");
        promoted.setAccessible(true);
        promoted.setLong(p, until);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Promote orders the chosen promotion, opens the bank page; once paid the post shows as promoted. */
    @Test
    public void promoteMyPost() throws Exception {
        String a = newUser(unique("ann"), "secret1");
        int post = newPost(a, "caption", "for sale");
        SinglePostActivity single = single(a, post);
        click(row(single, 0).findViewById(R.id.promote));
        Activity wall = open(single, SaleWall.class);
        Spinner animals = wall.findViewById(R.id.spinnerAnimalPick), types = wall.findViewById(R.id.spinnerPickType);
        // The types spinner is filled from the server, so this waits for its three entries.
        assertTrue(waitUntil(() -> types.getCount() == 3));
        animals.setSelection(1);
        types.setSelection(2);
        // idle lets the selection listeners run before the shown texts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cat", ((TextView) animals.getSelectedView()).getText().toString());
        assertEquals("Gold", ((TextView) wall.findViewById(R.id.typeText)).getText().toString());
        click(wall.findViewById(R.id.submit));
        // Submitting is asynchronous; peek waits for the start without consuming it, so the get
        // below reads it.
        assertTrue(waitUntil(() -> shadowOf(wall).peekNextStartedActivity() != null));
        Intent bank = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        // The bank page is fetched from the intent's URL, to check that it describes this post's
        // order as unpaid.
        String page = new String(new URL(bank.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("Gold promotion of your post #" + post) && page.contains("Unpaid"));
        // The order id is the URL's last path segment; replaceAll strips everything up to the
        // final slash, for example ".../pay/42" gives "42".
        paid(Integer.parseInt(bank.getDataString().replaceAll(".*/", "")));
        ((OnRefreshListener) single).onRefresh();
        // After a refresh the promote icon shows selected once the server reports the post
        // promoted.
        assertTrue(waitUntil(() -> row(single, 0).findViewById(R.id.promote).isSelected()));
    }
}
