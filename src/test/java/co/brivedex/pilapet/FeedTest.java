/*
 * Covers MainActivity's bottom tabs and back stack, and the home feed's paging, refresh, like,
 * bookmark, double tap and video playback. It also checks that each kind of post gets its own view
 * holder and how a missing post or an unreachable server is handled. Posts are made through a real
 * multipart upload in post(); follows and reads use the api helper. Most tests build a fresh pair
 * of accounts in which the first follows the second, open MainActivity signed in as the first, and
 * check each change both on screen and on the server.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.PickerIVG.PickerIVG;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Fragments.DirectFragment.DirectFragment;
import co.brivedex.pilapet.Fragments.HomeFragment.HomeFragment;
import co.brivedex.pilapet.Fragments.MyLikesFragment.MyLikesFragment;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.SearchFragment.SearchFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostActivity;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.ene.toro.ToroPlayer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the home feed, a post's like, bookmark and video. */
public class FeedTest extends JobTest {

    /** A tiny PNG (1x1). */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Shares a post as the token's user through the server's multipart upload; returns its id. */
    static int post(String token, String caption, String type, byte[] file, String... form) throws Exception {
        // The boundary is made from nanoTime so it is very unlikely to occur inside the body.
        String b = "b" + System.nanoTime(), head = "";
        for (int i = 0; i < form.length; i += 2)
            head += "--" + b + "\r\nContent-Disposition: form-data; name=\"" + form[i] + "\"\r\n\r\n" + form[i + 1] + "\r\n";
        // The caption part is always sent, and the file part comes last with the given content
        // type.
        head += "--" + b + "\r\nContent-Disposition: form-data; name=\"caption\"\r\n\r\n" + caption + "\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"contents\"; filename=\"p\"\r\nContent-Type: " + type + "\r\n\r\n";
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + "api/user/posts").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        // The output is closed before the response is read, which completes the request body.
        try (OutputStream out = c.getOutputStream()) {
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(file);
            out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException from getInputStream on an error status, so a
        // refused upload fails the calling test.
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    /** A new account that follows another new account; returns both tokens. */
    static String[] meFollowingOther() {
        String me = newUser(unique("ann"), "secret1"), other = newUser(unique("bob"), "secret1");
        // The other account's id is looked up with its own token, then followed with mine.
        api("GET", "api/user/follow/" + api("GET", "api/user", other).getAsJsonObject("data").get("id").getAsInt(), me);
        return new String[]{me, other};
    }

    /** Main as a new user sees it, after tapping the home tab. */
    static MainActivity openHome(String token) {
        // The token is stored before the activity is built, so MainActivity starts signed in as
        // this user.
        SessionPrefs.setToken(token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main does not open on home (tabsPagerAndBackNavigate expects MyProfileFragment first),
        // hence the tap.
        main.findViewById(R.id.ic_home).performClick();
        return main;
    }

    /**
     * Throws NullPointerException if no HomeFragment is shown.
     */
    static RecyclerView feed(MainActivity main) {
        return find(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
    }

    static JsonObject serverPost(int id, String token) {
        return api("GET", "api/user/posts/" + id, token).getAsJsonObject("data");
    }

    static int bookmarks(String token) {
        return api("GET", "api/user/posts/bookmarks", token).getAsJsonObject("data").getAsJsonArray("data").size();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void doubleTap(View v) {
        long t = SystemClock.uptimeMillis();
        // Each pair is offset in ms from t: a 50ms tap, a 100ms gap, then another 50ms tap, all at
        // point (10,10).
        int[][] steps = {{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP}, {150, MotionEvent.ACTION_DOWN}, {200, MotionEvent.ACTION_UP}};
        // The clock is not advanced: the gaps exist only in the events' own times.
        for (int[] s : steps) v.dispatchTouchEvent(MotionEvent.obtain(t, t + s[0], s[1], 10, 10, 0));
    }

    /** The shown fragment of that class, searched through the nested fragment managers. */
    static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        // Breadth-first over all fragment managers. A fragment that is not visible is never
        // returned, but the children of any added one are still searched. Returns null if none
        // matches.
        ArrayDeque<Fragment> todo = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Done when: I follow someone who posts; I see it in my feed, like it, bookmark it and open it alone. */
    @Test
    public void followedPostIsSeenLikedBookmarkedAndOpened() throws Exception {
        String[] t = meFollowingOther();
        int id = post(t[1], "hello feed", "image/png", PNG);
        MainActivity main = openHome(t[0]);
        RecyclerView list = feed(main);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("hello feed", text(row, R.id.description));
        // The comment count is shown with the Comments: prefix.
        assertEquals("Comments: 0", text(row, R.id.comments));
        ProgressBar bar = row.findViewById(R.id.progressBar);
        // The bar hides once the image has loaded, and it must then read 100.
        assertTrue(waitUntil(() -> bar.getVisibility() == View.GONE));
        assertEquals(100, bar.getProgress());

        // Each like or bookmark toggle waits for the screen and then the server before the next
        // tap, so taps never overlap.
        row.findViewById(R.id.likeButton).performClick();
        assertTrue(waitUntil(() -> text(row, R.id.likesNumber).equals("Likes: 1") && row.findViewById(R.id.likeButton).isSelected()));
        assertTrue(waitUntil(() -> serverPost(id, t[0]).get("likes_count").getAsInt() == 1));
        row.findViewById(R.id.likeButton).performClick();
        assertTrue(waitUntil(() -> text(row, R.id.likesNumber).equals("Likes: 0") && !row.findViewById(R.id.likeButton).isSelected()));
        assertTrue(waitUntil(() -> serverPost(id, t[0]).get("likes_count").getAsInt() == 0));
        // Liked again and, after the third bookmark tap, bookmarked, so the single-post views
        // below must show Likes: 1 and a selected bookmark.
        row.findViewById(R.id.likeButton).performClick();
        row.findViewById(R.id.bookMarkButton).performClick();
        assertTrue(waitUntil(() -> row.findViewById(R.id.bookMarkButton).isSelected() && bookmarks(t[0]) == 1));
        row.findViewById(R.id.bookMarkButton).performClick();
        assertTrue(waitUntil(() -> !row.findViewById(R.id.bookMarkButton).isSelected() && bookmarks(t[0]) == 0));
        row.findViewById(R.id.bookMarkButton).performClick();
        assertTrue(waitUntil(() -> bookmarks(t[0]) == 1));

        // The single post is pushed over home inside MainActivity; Back removes it and shows home
        // again.
        main.onFragmentReady(FragmentFactory.createSinglePostFragment(id));
        SinglePostFragment single = find(main, SinglePostFragment.class);
        RecyclerView one = single.getView().findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> one.getChildCount() == 1));
        assertEquals("hello feed", text(one.getChildAt(0), R.id.description));
        assertEquals("Likes: 1", text(one.getChildAt(0), R.id.likesNumber));
        assertTrue(one.getChildAt(0).findViewById(R.id.bookMarkButton).isSelected());
        main.onBackPressed();
        assertTrue(waitUntil(() -> find(main, SinglePostFragment.class) == null && find(main, HomeFragment.class) != null));
        // The same post as its own activity starts from the server's state, and a tap there
        // unlikes it.
        ActivityNavigator.openSinglePost(main, id);
        SinglePostActivity alone = Robolectric.buildActivity(SinglePostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView its = alone.findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> its.getChildCount() == 1 && text(its.getChildAt(0), R.id.likesNumber).equals("Likes: 1")));
        its.getChildAt(0).findViewById(R.id.likeButton).performClick();
        assertTrue(waitUntil(() -> text(its.getChildAt(0), R.id.likesNumber).equals("Likes: 0") && serverPost(id, t[0]).get("likes_count").getAsInt() == 0));
    }

    /** The feed cannot be fetched (nothing answers at the server's address): the app stays up and stops loading. */
    @Test
    public void aFeedThatCannotBeFetchedStopsLoading() {
        String token = meFollowingOther()[0];
        // Port 1 on loopback, where nothing listens; it is set after the accounts are made, so
        // that setup is done first.
        System.setProperty("pilapet.server", "http://127.0.0.1:1/");
        MainActivity main = openHome(token);
        View bar = find(main, HomeFragment.class).getView().findViewById(R.id.progressBar);
        // The app must hide its loading bar and stay open when the request fails.
        assertTrue(waitUntil(() -> bar.getVisibility() == View.GONE));
        assertFalse(main.isFinishing());
    }

    @Test
    public void tabsPagerAndBackNavigate() {
        SessionPrefs.setToken(meFollowingOther()[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity opens on the profile tab.
        assertTrue(waitUntil(() -> find(main, MyProfileFragment.class) != null));
        main.findViewById(R.id.ic_home).performClick();
        assertTrue(find(main, HomeFragment.class) != null);
        main.findViewById(R.id.ic_public).performClick();
        // Search replaces home, and Back returns to home.
        assertTrue(find(main, SearchFragment.class) != null && find(main, HomeFragment.class) == null);
        main.onBackPressed();
        assertTrue(find(main, HomeFragment.class) != null);
        main.findViewById(R.id.ic_post).performClick();
        // The post tab starts PickerIVG and leaves the current tab as it was.
        assertEquals(PickerIVG.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(find(main, HomeFragment.class) != null);
        main.findViewById(R.id.ic_like).performClick();
        assertTrue(find(main, MyLikesFragment.class) != null);
        main.findViewById(R.id.ic_home).performClick();
        find(main, HomeFragment.class).getView().findViewById(R.id.chat).performClick();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The chat icon in home's header moves the pager to page 1, where DirectFragment is shown.
        assertTrue(waitUntil(() -> pager.getCurrentItem() == 1 && find(main, DirectFragment.class) != null));
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // Ids 1 and 2 need not exist on the server; only the stacking of the two fragments is
        // checked.
        main.onFragmentReady(FragmentFactory.createSinglePostFragment(1));
        Fragment first = find(main, SinglePostFragment.class);
        main.onFragmentReady(FragmentFactory.createSinglePostFragment(2));
        // The second single post covers the first, and the bottom bar stays visible.
        assertTrue(find(main, SinglePostFragment.class) != first && main.findViewById(R.id.bottomBar).getVisibility() == View.VISIBLE);
        main.onBackPressed();
        assertTrue(find(main, SinglePostFragment.class) == first);
        main.onBackPressed();
        assertTrue(find(main, HomeFragment.class) != null);
        // Home was chosen again after likes, yet Back from home goes to likes and then to profile.
        // So choosing a tab again keeps one entry for it, and a last Back from profile finishes
        // the activity.
        main.onBackPressed();
        assertTrue(find(main, MyLikesFragment.class) != null);
        main.onBackPressed();
        assertTrue(find(main, MyProfileFragment.class) != null);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedIsNewestFirstInPagesAndRefreshes() throws Exception {
        String[] t = meFollowingOther();
        // Twelve posts from the followed account, plus one from an account not followed, which
        // must never show.
        for (int i = 1; i <= 12; i++) post(t[1], "post " + i, "image/png", PNG);
        post(newUser(unique("cat"), "secret1"), "not followed", "image/png", PNG);
        MainActivity main = openHome(t[0]);
        RecyclerView list = feed(main);
        // The first page holds 10 posts, newest first, so row 0 is post 12.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("post 12", text(list.getChildAt(0), R.id.description));
        list.scrollBy(0, 100000);
        // Scrolling to the end loads the remaining 2, making 12, with post 1 last at position 11.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 12));
        list.scrollToPosition(11);
        assertTrue(waitUntil(() -> text(list.findViewHolderForAdapterPosition(11).itemView, R.id.description).equals("post 1")));
        // Tapping the home tab again while home is shown scrolls the feed back to its top.
        main.findViewById(R.id.ic_home).performClick();
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && list.getChildAt(0).getTop() == 0));
        post(t[1], "post 13", "image/png", PNG);
        find(main, HomeFragment.class).onRefresh();
        // Refresh reloads from the first page: again 10 rows, now headed by post 13.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(0);
        assertTrue(waitUntil(() -> text(list.findViewHolderForAdapterPosition(0).itemView, R.id.description).equals("post 13")));
        post(t[1], "post 14", "image/png", PNG);
        find(main, HomeFragment.class).onRefresh();
        // Scrolling down right after a refresh must not leave a second page: the list holds 10
        // rows headed by post 14.
        list.scrollBy(0, 100000);
        list.scrollToPosition(0);
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.description).equals("post 14")));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void doubleTapLikesWithTheHeartBurst() throws Exception {
        String[] t = meFollowingOther();
        int id = post(t[1], "tap me", "image/png", PNG);
        RecyclerView list = feed(openHome(t[0]));
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        // A double tap on the image likes the post and plays a burst over it.
        doubleTap(row.findViewById(R.id.imageView));
        // the burst (background fades out, heart grows then shrinks to nothing) has played and hidden itself
        assertTrue(waitUntil(() -> text(row, R.id.likesNumber).equals("Likes: 1") && row.findViewById(R.id.ivLike).getScaleX() == 0f
                && row.findViewById(R.id.BgLike).getAlpha() == 0f && row.findViewById(R.id.BgLike).getVisibility() == View.INVISIBLE));
        assertTrue(row.findViewById(R.id.likeButton).isSelected());
        assertTrue(waitUntil(() -> serverPost(id, t[0]).get("likes_count").getAsInt() == 1));
        // A second double tap does not unlike: the count stays 1 on screen and on the server.
        doubleTap(row.findViewById(R.id.imageView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Likes: 1", text(row, R.id.likesNumber));
        assertEquals(1, serverPost(id, t[0]).get("likes_count").getAsInt());
        // The holder is recyclable again, so no animation is still holding it.
        assertTrue(list.getChildViewHolder(row).isRecyclable());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void videoRowPlaysInViewPausesAwayAndMutes() throws Exception {
        String[] t = meFollowingOther();
        post(t[1], "below", "image/png", PNG);
        post(t[1], "a video", "video/mp4", new byte[2048]);
        RecyclerView list = feed(openHome(t[0]));
        // A holder that is a ToroPlayer is a video row, and playback starts by itself once the
        // player is attached.
        assertTrue(waitUntil(() -> list.getChildCount() > 0 && list.getChildViewHolder(list.getChildAt(0)) instanceof ToroPlayer));
        View row = list.getChildAt(0);
        PlayerView view = row.findViewById(R.id.videoView);
        assertTrue(waitUntil(() -> view.getPlayer() != null && view.getPlayer().getPlayWhenReady()));
        Player player = view.getPlayer();
        float volume = player.getVolume();
        row.findViewById(R.id.squareFrameLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A single tap on the video frame toggles the sound: the volume must change and the sound
        // icon must show.
        row.findViewById(R.id.squareFrameLayout).dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Idles 400ms of main-looper time so the tap's handling has run before the volume is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotEquals(volume, player.getVolume(), 0f);
        assertEquals(View.VISIBLE, row.findViewById(R.id.soundImage).getVisibility());
        // Scrolling down by one row height takes the video out of view, which must pause it.
        list.scrollBy(0, row.getHeight());
        assertTrue(waitUntil(() -> !player.getPlayWhenReady()));
    }

    @Test
    public void everyKindOfPostGetsItsRow() throws Exception {
        String[] t = meFollowingOther();
        String meId = api("GET", "api/user", t[0]).getAsJsonObject("data").get("id").getAsString();
        MainActivity main = openHome(t[0]);
        // Each of the 16 values of k is one kind of post. k below 8 is posted by me, else by the
        // other account; bit 4 picks image over video; bit 1 turns comments off; bit 2 drops the
        // tag of me. For example, k=5 gives my image with comments off and me tagged,
        // ViewHolder_MY_POST_IMAGE_NO_COMMENT_HAVE_TAG.
        for (int k = 0; k < 16; k++) {
            boolean image = (k & 4) != 0;
            int id = post(t[k < 8 ? 0 : 1], "kind " + k, image ? "image/png" : "video/mp4", image ? PNG : new byte[64],
                    "is_comment_enable", (k & 1) == 0 ? "1" : "0", "peoples", (k & 2) == 0 ? "[" + meId + "]" : "");
            main.onFragmentReady(FragmentFactory.createSinglePostFragment(id));
            RecyclerView one = find(main, SinglePostFragment.class).getView().findViewById(R.id.recycler);
            assertTrue(waitUntil(() -> one.getChildCount() == 1));
            String kind = "ViewHolder_" + (k < 8 ? "MY" : "OTHER") + "_POST_" + (image ? "IMAGE" : "VIDEO") + "_" + ((k & 1) == 0 ? "IS" : "NO")
                    + "_COMMENT_" + ((k & 2) == 0 ? "HAVE" : "NO") + "_TAG";
            assertEquals(kind, one.getChildViewHolder(one.getChildAt(0)).getClass().getSimpleName());
            assertEquals("kind " + k, text(one.getChildAt(0), R.id.description));
            assertEquals("Likes: 0", text(one.getChildAt(0), R.id.likesNumber));
            // Back removes the single post before the next kind is pushed.
            main.onBackPressed();
        }
    }

    @Test
    public void aPostTheServerHasNotShowsItsMessage() {
        MainActivity main = openHome(meFollowingOther()[0]);
        // The id is taken to be absent from the server, whose message is shown as a toast.
        main.onFragmentReady(FragmentFactory.createSinglePostFragment(999999));
        assertTrue(waitUntil(() -> "Post not found".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(0, ((RecyclerView) find(main, SinglePostFragment.class).getView().findViewById(R.id.recycler)).getChildCount());
        // A missing post leaves no row and the loading bar not visible.
        assertFalse(find(main, SinglePostFragment.class).getView().findViewById(R.id.progressBar).getVisibility() == View.VISIBLE);
    }
}
