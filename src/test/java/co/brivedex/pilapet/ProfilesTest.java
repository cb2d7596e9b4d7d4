/*
 * Checks other users' profiles from the viewer's side: following and follow requests, their
 * follower and following lists, blocking, and the blocked accounts, suggestions and requests
 * reached from settings and the activity tab. Each test makes accounts through the API and sets
 * privacy, follows or blocks on the server first. It then builds Main for one account with main()
 * and reaches screens by taps or by onFragmentReady. top() picks the shown child screen of the
 * home base fragments, and tap and row act on what it returns, so each call must come after the
 * navigation it depends on. Results are checked on button labels and on server lists read with
 * users().
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.SingleChat.SingleChat;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Fragments.HomeBaseFragment.HomeBaseFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Other users' profiles, following, their lists, blocking and follow requests. */
public class ProfilesTest extends JobTest {

    /**
     * Performs the click first and only then drains the main looper, so work the click posted has
     * run before the next step; performClick's result is not checked.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns whether the text matched within waitUntil's wait, and callers assert the result.
     */
    static boolean shows(View root, int id, String text) {
        return waitUntil(() -> text.equals(text(root, id)));
    }

    static int idOf(String token) {
        return api("GET", "api/user", token).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Usernames of a server list. */
    static String users(String path, String token) {
        // Joins the username of each entry of the data array with single spaces, e.g. "fan shy"
        // for two users; an empty list gives "" after trim.
        StringBuilder s = new StringBuilder();
        api("GET", path, token).getAsJsonArray("data").forEach(u -> s.append(u.getAsJsonObject().get("username").getAsString()).append(' '));
        return s.toString().trim();
    }

    /** Main as the logged-in user: the first visit opens my profile, a later one the feed. */
    static MainActivity main(String token, String name, boolean visited) {
        // The name goes into the session with the token, and visited is passed to setFirstGoMain;
        // the tests that pass true start on the feed, those that pass false on my profile.
        SessionPrefs.setToken(token);
        SessionPrefs.setProfilePhotoAndUsername("", name);
        SessionPrefs.setFirstGoMain(visited);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of the screen shown on the current tab. */
    static View top(FragmentActivity main) {
        // Walks the children of every HomeBaseFragment and keeps the view of the last one not
        // hidden; the result is null when none is, and callers then fail on findViewById.
        View shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeBaseFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (!c.isHidden()) shown = c.getView();
        return shown;
    }

    /** Clicks a view of the shown screen. */
    static void tap(FragmentActivity main, int id) {
        click(top(main).findViewById(id));
    }

    /**
     * Takes the view of the last DialogFragment added, or null when there is none; it does not
     * wait, so it relies on the looper drain of the click that opened the dialog.
     */
    static View dialog(FragmentActivity a) {
        View d = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) d = f.getView();
        return d;
    }

    /** Row i of a list of the shown screen, once the server's answer is listed. */
    static View row(FragmentActivity main, int listId, int i) {
        // The list is looked up once, before the wait, so it must already be on the shown screen.
        RecyclerView rv = top(main).findViewById(listId);
        assertTrue(waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i));
        // Measuring at exactly 1000 by 4000 and laying out binds holders for the rows that fit, so
        // findViewHolderForAdapterPosition(i) has one to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens a profile as every caller in the app does, and waits for its button. */
    static View profile(MainActivity main, int id, String name) {
        // The fragment comes from the same factory and hand-off the app's callers use; waiting for
        // a non-empty handle label marks the profile as loaded.
        main.onFragmentReady(FragmentFactory.createCustomerProfileFragment(id, name));
        View v = top(main);
        assertTrue(waitUntil(() -> !text(v, R.id.HandleButton).isEmpty()));
        return v;
    }

    static void post(String token) throws Exception {
        // Sends a minimal multipart body with one file part named contents; reading the whole
        // response completes the request, and any failure propagates as an exception.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + "api/user/posts").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write("--b\r\nContent-Disposition: form-data; name=\"contents\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\npng\r\n--b--\r\n".getBytes());
        }
        c.getInputStream().readAllBytes();
    }

    @Test
    public void aPostsAuthorOpensWithCountersPostsChatAndDial() throws Exception {
        String me = unique("me"), shop = unique("shop");
        String ta = newUser(me, "secret1"), tb = newUser(shop, "secret1");
        // The shop gets a display name, a bio and a business account whose phone the call button
        // dials; one post and my follow put that post in my feed.
        int ib = idOf(tb);
        api("POST", "api/user", tb, "name", "Pet Shop", "bio", "We love pets");
        api("POST", "api/user/bussiness_account", tb, "account_type", "Pet shop", "phone", "0511234567", "address", "Main st");
        post(tb);
        api("GET", "api/user/follow/" + ib, ta);
        // Passing true starts on the feed, where the first author name opens the shop's profile.
        MainActivity main = main(ta, me, true);
        View feed = top(main);
        assertTrue(waitUntil(() -> feed.findViewById(R.id.nameProf) != null));
        click(feed.findViewById(R.id.nameProf));
        View v = top(main);
        assertTrue(shows(v, R.id.nameProfile, "Pet Shop"));
        assertEquals("We love pets", text(v, R.id.Bio));
        // The three counters joined: one post, one follower (me) and no followings.
        assertEquals("1 1 0", text(v, R.id.postsCount) + " " + text(v, R.id.followersCount) + " " + text(v, R.id.followingCount));
        assertEquals(main.getString(R.string.unFollow), text(v, R.id.HandleButton));
        RecyclerView grid = v.findViewById(R.id.frame).findViewById(R.id.recycler);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Sharing a post as myself must leave the shop's grid at its one post.
        shareImagePost();
        assertEquals(1, grid.getAdapter().getItemCount());
        // Message starts SingleChat carrying the shop's id as _userId, and call starts a dial
        // intent for its business phone.
        click(v.findViewById(R.id.message));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleChat.class.getName(), chat.getComponent().getClassName());
        assertEquals(ib, chat.getIntExtra("_userId", 0));
        click(v.findViewById(R.id.call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0511234567", dial.getDataString());
    }

    @Test
    public void followRequestCancelAndUnfollowFromTheProfile() {
        String me = unique("me"), shy = unique("shy"), open = unique("open");
        String ta = newUser(me, "secret1"), tb = newUser(shy, "secret1"), tc = newUser(open, "secret1");
        // shy is private, so a follow becomes a request listed in its pendings, and a second tap
        // withdraws it.
        api("POST", "api/user", tb, "is_private", "1");
        int ia = idOf(ta), ib = idOf(tb), ic = idOf(tc);
        MainActivity main = main(ta, me, false);
        // My own profile's view is captured before navigating away, to check that its following
        // count tracks the changes made on other profiles.
        View mine = top(main);
        View b = profile(main, ib, shy);
        String follow = main.getString(R.string.follow), unfollow = main.getString(R.string.unFollow);
        assertEquals(follow, text(b, R.id.HandleButton));
        click(b.findViewById(R.id.HandleButton));
        assertTrue(shows(b, R.id.HandleButton, main.getString(R.string.requested)));
        assertEquals(me, users("api/user/pendings", tb));
        click(b.findViewById(R.id.HandleButton));
        assertTrue(shows(b, R.id.HandleButton, follow));
        assertEquals("", users("api/user/pendings", tb));
        View c = profile(main, ic, open);
        click(c.findViewById(R.id.HandleButton));
        // open is public, so one tap follows at once, shows the message button and adds me to its
        // followers.
        assertTrue(shows(c, R.id.HandleButton, unfollow));
        assertEquals(View.VISIBLE, c.findViewById(R.id.message).getVisibility());
        assertEquals(me, users("api/user/followers/" + ic, tc));
        assertEquals("1", text(mine, R.id.followingCount));
        click(c.findViewById(R.id.HandleButton));
        assertTrue(shows(c, R.id.HandleButton, follow));
        assertEquals("", users("api/user/followings/" + ia, ta));
        assertEquals("0", text(mine, R.id.followingCount));
    }

    @Test
    public void followFromTheRowsOfAnotherUsersFollowers() {
        String me = unique("me"), star = unique("star"), fan = unique("fan"), shy = unique("shy");
        String ta = newUser(me, "secret1"), tb = newUser(star, "secret1"), tc = newUser(fan, "secret1"), td = newUser(shy, "secret1");
        api("POST", "api/user", td, "is_private", "1");
        int ia = idOf(ta), ib = idOf(tb);
        for (String t : new String[]{tc, td, ta}) api("GET", "api/user/follow/" + ib, t);
        MainActivity main = main(ta, me, true);
        click(profile(main, ib, star).findViewById(R.id.followers));
        View c = row(main, R.id.recycler, 0), d = row(main, R.id.recycler, 1);
        assertEquals(fan + " " + shy, text(c, R.id.username) + " " + text(d, R.id.username));
        click(c.findViewById(R.id.btnFollow));
        // Rows are fetched again after each tap, since the list may rebind them; following fan
        // reads Following, and the private shy reads requested.
        assertTrue(shows(row(main, R.id.recycler, 0), R.id.btnFollow, main.getString(R.string.Following)));
        click(d.findViewById(R.id.btnFollow));
        assertTrue(shows(row(main, R.id.recycler, 1), R.id.btnFollow, main.getString(R.string.requested)));
        // My followings are star then fan; tapping fan's row again unfollows, which leaves only
        // star.
        assertEquals(star + " " + fan, users("api/user/followings/" + ia, ta));
        assertEquals(me, users("api/user/pendings", td));
        click(row(main, R.id.recycler, 0).findViewById(R.id.btnFollow));
        assertTrue(shows(row(main, R.id.recycler, 0), R.id.btnFollow, main.getString(R.string.follow)));
        assertEquals(star, users("api/user/followings/" + ia, ta));
    }

    @Test
    public void myFollowingsAndARowOpensThatProfile() {
        String me = unique("me"), star = unique("star");
        String ta = newUser(me, "secret1"), tb = newUser(star, "secret1");
        int ib = idOf(tb);
        api("GET", "api/user/follow/" + ib, ta);
        MainActivity main = main(ta, me, false);
        assertTrue(shows(top(main), R.id.followingCount, "1"));
        tap(main, R.id.following);
        View b = row(main, R.id.recycler, 0);
        assertEquals(star, text(b, R.id.username));
        assertEquals(main.getString(R.string.Following), text(b, R.id.btnFollow));
        click(b);
        assertTrue(shows(top(main), R.id.HandleButton, main.getString(R.string.unFollow)));
    }

    @Test
    public void blockAndUnblockFromTheProfile() {
        String me = unique("me"), pest = unique("pest");
        String ta = newUser(me, "secret1"), tb = newUser(pest, "secret1");
        int ia = idOf(ta), ib = idOf(tb);
        // pest follows me first, so blocking it must also remove it from my followers.
        api("GET", "api/user/follow/" + ia, tb);
        MainActivity main = main(ta, me, true);
        View b = profile(main, ib, pest);
        click(b.findViewById(R.id.more));
        // Blocking goes through the more menu and a confirmation dialog; unblocking goes through
        // the handle button and the same confirmation, after which the handle reads follow.
        click(dialog(main).findViewById(R.id.Block));
        click(dialog(main).findViewById(R.id.sure));
        assertTrue(shows(b, R.id.HandleButton, main.getString(R.string.unblock)));
        assertEquals(pest, users("api/user/blocked", ta));
        assertEquals("", users("api/user/followers/" + ia, ta));
        click(b.findViewById(R.id.HandleButton));
        click(dialog(main).findViewById(R.id.sure));
        assertTrue(shows(b, R.id.HandleButton, main.getString(R.string.follow)));
        assertEquals("", users("api/user/blocked", ta));
    }

    @Test
    public void blockedAccountsFromSettingsOpenTheProfile() {
        String me = unique("me"), pest = unique("pest");
        String ta = newUser(me, "secret1"), tb = newUser(pest, "secret1");
        api("POST", "api/user/block", ta, "user_id", "" + idOf(tb));
        MainActivity main = main(ta, me, false);
        // Waiting for my profile's count of 0 makes sure it has loaded before the settings gear is
        // tapped.
        assertTrue(shows(top(main), R.id.followingCount, "0"));
        tap(main, R.id.setting);
        tap(main, R.id.blockedAccounts);
        View row = row(main, R.id.recycler, 0);
        assertEquals(pest, text(row, R.id.username));
        // A blocked account's row opens its profile, which shows unblock; back returns to the
        // list, which still lists it.
        click(row);
        assertTrue(shows(top(main), R.id.HandleButton, main.getString(R.string.unblock)));
        assertEquals(pest, text(top(main), R.id.title));
        main.onBackPressed();
        assertEquals(pest, text(row(main, R.id.recycler, 0), R.id.username));
    }

    @Test
    public void suggestionsFromSettingsFollow() {
        String me = unique("me"), friend = unique("friend"), pal = unique("pal");
        String ta = newUser(me, "secret1"), tb = newUser(friend, "secret1"), tc = newUser(pal, "secret1");
        int ia = idOf(ta);
        api("GET", "api/user/follow/" + idOf(tb), ta);
        api("GET", "api/user/follow/" + idOf(tc), tb);
        MainActivity main = main(ta, me, false);
        assertTrue(shows(top(main), R.id.followingCount, "1"));
        tap(main, R.id.setting);
        tap(main, R.id.suggestions);
        View row = row(main, R.id.recycler, 0);
        assertEquals(pal, text(row, R.id.username));
        click(row.findViewById(R.id.btnFollow));
        assertTrue(shows(row(main, R.id.recycler, 0), R.id.btnFollow, main.getString(R.string.Following)));
        assertEquals(friend + " " + pal, users("api/user/followings/" + ia, ta));
    }

    @Test
    public void acceptAndRejectFollowRequestsFromTheActivityTab() throws Exception {
        String me = unique("me"), fan = unique("fan"), odd = unique("odd"), pal = unique("pal");
        String ta = newUser(me, "secret1"), tb = newUser(fan, "secret1"), tc = newUser(odd, "secret1");
        // My account is private, so the three follows become requests to accept or reject.
        api("POST", "api/user", ta, "is_private", "1");
        int ia = idOf(ta);
        api("GET", "api/user/follow/" + ia, tb);
        api("GET", "api/user/follow/" + ia, tc);
        api("GET", "api/user/follow/" + ia, newUser(pal, "secret1"));
        MainActivity main = main(ta, me, true);
        // The ic_like item opens the activity tab; its app bar becoming visible marks it as shown
        // before the requests are opened.
        click(main.findViewById(R.id.ic_like));
        assertTrue(waitUntil(() -> top(main).findViewById(R.id.appBarLayout).getVisibility() == View.VISIBLE));
        tap(main, R.id.followRequests);
        View b = row(main, R.id.recycler, 0), c = row(main, R.id.recycler, 1);
        assertEquals(fan + " " + odd, text(b, R.id.username) + " " + text(c, R.id.username));
        // The second row is accepted while the first one's reply waits to remove its row.
        b.findViewById(R.id.confirm).performClick();
        // performClick is used here instead of click, so the looper is not drained and the first
        // row's removal stays queued; the loop polls the server up to 500 times, 10 ms apart,
        // until the accept shows as a follower, then waits 300 ms more.
        for (int i = 0; i < 500 && users("api/user/followers/" + ia, ta).isEmpty(); i++) Thread.sleep(10);
        Thread.sleep(300);
        c.findViewById(R.id.confirm).performClick();
        RecyclerView list = top(main).findViewById(R.id.recycler);
        // After both accepts one row, pal, remains; delete rejects it and empties the list, while
        // fan and odd stay followers and no request is pending.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(pal, text(row(main, R.id.recycler, 0), R.id.username));
        click(row(main, R.id.recycler, 0).findViewById(R.id.delete));
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(fan + " " + odd, users("api/user/followers/" + ia, ta));
        assertEquals("", users("api/user/pendings", ta));
    }

    @Test
    public void aPrivateProfileHidesItsListsAndABlockerCannotBeSeen() {
        String me = unique("me"), shy = unique("shy"), foe = unique("foe");
        String ta = newUser(me, "secret1"), tb = newUser(shy, "secret1"), tc = newUser(foe, "secret1");
        // shy is private and foe blocks me, both set on the server before Main is built.
        api("POST", "api/user", tb, "is_private", "1");
        api("POST", "api/user/block", tc, "user_id", "" + idOf(ta));
        MainActivity main = main(ta, me, true);
        View b = profile(main, idOf(tb), shy);
        // A private profile hides its posts frame, and tapping its followers opens nothing, so the
        // shown screen is still the same view.
        assertEquals(View.GONE, b.findViewById(R.id.frame).getVisibility());
        click(b.findViewById(R.id.followers));
        assertEquals(b, top(main));
        // Opening the profile of an account that blocks me must show the User not found toast.
        main.onFragmentReady(FragmentFactory.createCustomerProfileFragment(idOf(tc), foe));
        assertTrue(waitUntil(() -> "User not found".equals(ShadowToast.getTextOfLatestToast())));
    }
}
