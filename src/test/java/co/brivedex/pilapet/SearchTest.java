/*
 * Drives the explore tab of a Robolectric MainActivity against the server at SERVER.url(). Each
 * test creates users and posts over HTTP, logs one user into the app, clicks through the view tree
 * and checks what the screen shows and which fragment is now on top of the tab. The static helpers
 * are shared: post and id call the server, main stores a session and starts the activity, find
 * searches visible views depth first, top reads the tab's front fragment, and count gives a list's
 * item count. Screens that load asynchronously are polled with waitUntil before each read.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.BottomBar.BottomNavigationViewEx;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagActivity;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagFragment;
import co.brivedex.pilapet.Fragments.HomeBaseFragment.HomeBaseFragment;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;
import co.brivedex.pilapet.Models.PostModel;

import com.google.gson.JsonParser;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Explore by pet type, user search, hashtag page. */
public class SearchTest extends JobTest {

    /** Shares an image post as the token's user through the server's multipart API; returns its id. */
    static int post(String token, String caption) throws Exception {
        // The Authorization header adds the Bearer prefix itself, so token must be the bare value
        // that newUser returns.
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + "api/user/posts").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            // The multipart body is written by hand with boundary XyZ: a caption field, then a
            // contents file part named p.png whose bytes are only the text PNG, closed by --XyZ--.
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"caption\"\r\n\r\n" + caption + "\r\n--XyZ\r\nContent-Disposition: "
                    + "form-data; name=\"contents\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\nPNG\r\n--XyZ--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request. A non-2xx reply makes getInputStream throw,
        // so a refused post fails the test instead of returning an id.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    static int id(String token) {
        return api("GET", "api/user", token).getAsJsonObject("data").get("id").getAsInt();
    }

    static MainActivity main(String token) {
        SessionPrefs.setToken(token);
        SessionPrefs.setFirstGoMain(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Searches depth first, children in index order, and returns the first view that matches p and
     * is shown, or null. A matching view that is not shown is skipped, but its children are still
     * searched.
     */
    static View find(View root, Predicate<View> p) {
        if (p.test(root) && root.isShown()) return root;
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View f = find(g.getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    static View find(MainActivity main, int id) {
        return find(main.getWindow().getDecorView(), v -> v.getId() == id);
    }

    /** The fragment shown on top of the current bottom-bar tab. */
    static Fragment top(MainActivity main) {
        // get() throws if no HomeBaseFragment is attached. Among its children the last one not
        // hidden wins: with A, B (hidden), C the result is C, and it is null when all are hidden.
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeBaseFragment).findFirst().get();
        Fragment top = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (!f.isHidden()) top = f;
        return top;
    }

    static int count(View list) {
        // A missing view gives -1, so a wait such as count(...) == 6 keeps polling until the list
        // exists instead of throwing.
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void searchTabShowsOneTabPerTypeWithItsPostsAndACellOpensThePost() throws Exception {
        // The test expects the type tab at position 1 to read Cat and its page to carry ID_KEY 2,
        // the pet_type this user is given.
        String cat = newUser(unique("cat"), "secret1");
        api("POST", "api/user", cat, "pet_type", "2");
        int id = post(cat, "nap time");
        String me = newUser(unique("me"), "secret1");
        MainActivity main = main(me);
        ((BottomNavigationViewEx) find(main, R.id.bottomBar)).setSelectedItemId(R.id.ic_public);
        assertTrue(waitUntil(() -> count(find(main, R.id.recyclerTypes)) == 6));
        RecyclerView types = (RecyclerView) find(main, R.id.recyclerTypes);
        // Position 1 may be off screen in the horizontal list, so it is scrolled in and its holder
        // awaited before it is read.
        types.scrollToPosition(1);
        waitUntil(() -> types.findViewHolderForAdapterPosition(1) != null);
        View catTab = types.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Cat", ((TextView) catTab.findViewById(R.id.username)).getText().toString());
        catTab.performClick();
        ViewPager pager = top(main).getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        Fragment page = top(main).getChildFragmentManager().getFragments().stream().filter(f -> f.getArguments().getInt("ID_KEY") == 2).findFirst().get();
        RecyclerView grid = page.getView().findViewById(R.id.recyclerPosts);
        assertTrue(waitUntil(() -> count(grid) > 0));
        // promoted posts of the type come first (other tests promote some): find this one's cell
        Field itemsField = grid.getAdapter().getClass().getDeclaredField("items");
        itemsField.setAccessible(true);
        List<?> items = (List<?>) itemsField.get(grid.getAdapter());
        // items is a private adapter field, so it is read by reflection. If the post never
        // appears, the loop runs past the end and throws, which fails the test.
        int at = 0;
        while (((PostModel) items.get(at)).getId() != id) at++;
        grid.scrollToPosition(at);
        // This final copy of at lets the lambda capture it.
        int cell = at;
        assertTrue(waitUntil(() -> grid.findViewHolderForAdapterPosition(cell) != null));
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        waitUntil(() -> top(main) instanceof SinglePostFragment);
        assertEquals(id, top(main).getArguments().getInt("postId"));
    }

    @Test
    public void searchFieldFindsUsersByPartOfTheNameAndARowOpensTheProfile() {
        // The query is tag without its first character, so it matches other only by part of its
        // name. The ab user is there to show that a name without the query stays out.
        String tag = unique("zq");
        String other = tag + "x";
        int otherId = id(newUser(other, "secret1"));
        newUser(unique("ab"), "secret1");
        MainActivity main = main(newUser(unique("me"), "secret1"));
        ((BottomNavigationViewEx) find(main, R.id.bottomBar)).setSelectedItemId(R.id.ic_public);
        waitUntil(() -> top(main) != null && top(main).getView() != null);
        top(main).getView().findViewById(R.id.toolbar).performClick();
        assertTrue(waitUntil(() -> top(main) instanceof SearchUsernameFragment));
        ((SearchView) find(main, R.id.searchView)).setQuery(tag.substring(1), false);
        RecyclerView rows = (RecyclerView) find(main, R.id.recycler);
        // Both checks are needed: the adapter must hold exactly one result, and that row must be
        // laid out before getChildAt(0) reads it.
        assertTrue(waitUntil(() -> count(rows) == 1 && rows.getChildCount() == 1));
        assertEquals(other, ((TextView) rows.getChildAt(0).findViewById(R.id.username)).getText().toString());
        rows.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> top(main) instanceof CustomerProfileFragment));
        assertEquals(otherId, top(main).getArguments().getInt("userId"));
    }

    @Test
    @Config(qualifiers = "w320dp-h360dp")
    public void aCaptionHashtagOpensThePagedPostsWithThatTag() throws Exception {
        // One untagged post and then eleven tagged ones make day 10 the newest in the feed of me,
        // who follows dog. The tag page must show 10 posts, then 11 after a scroll, and never the
        // untagged one.
        String tag = unique("pup"), dog = newUser(unique("dog"), "secret1");
        post(dog, "no tag");
        for (int i = 0; i < 11; i++) post(dog, "day " + i + " #" + tag);
        String me = newUser(unique("me"), "secret1");
        api("GET", "api/user/follow/" + id(dog), me);
        MainActivity main = main(me);
        assertTrue(waitUntil(() -> find(main.getWindow().getDecorView(), v -> v instanceof SocialTextView) != null));
        TextView caption = (TextView) find(main.getWindow().getDecorView(), v -> v instanceof SocialTextView);
        assertEquals("day 10 #" + tag, caption.getText().toString());
        ((Spanned) caption.getText()).getSpans(0, caption.length(), ClickableSpan.class)[0].onClick(caption);
        assertTrue(waitUntil(() -> top(main) instanceof HashTagFragment));
        RecyclerView grid = top(main).getView().findViewById(R.id.recycler);
        assertEquals("#" + tag, ((TextView) top(main).getView().findViewById(R.id.title)).getText().toString());
        assertTrue(waitUntil(() -> count(grid) == 10));
        grid.scrollBy(0, 50);
        assertTrue(waitUntil(() -> count(grid) == 11));
        // Where no fragment host exists (activity mode), the same page opens as HashTagActivity.
        ActivityNavigator.openHashTag(main, tag);
        // Under Robolectric the intent is only recorded. Building HashTagActivity from it must
        // load the same first page of 10.
        HashTagActivity page = Robolectric.buildActivity(HashTagActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitUntil(() -> count(page.findViewById(R.id.recycler)) == 10));
    }
}
