package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersFragment;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsFragment;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Fragments.BookMarkFragment.BookMarkFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.screens.ScreenFragment;

import android.view.ViewGroup;

import org.junit.Test;

/** Issue 10: my profile, its tabs, bookmarks, editing it, its photo and map location. */
public class ProfileTest extends MeJobTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J39: the profile shows the server's values, refreshes, and its counters and gear open their screens. */
    @Test
    public void myProfileShowsTheServersValuesAndOpensItsScreens() {
        MyProfileFragment me = openMyProfile("name", "Rex", "bio", "Good dog", "website", "rex.example");
        View v = me.getView();
        assertEquals("Rex", text(v, R.id.nameProfile));
        assertEquals("Good dog", text(v, R.id.Bio));
        assertEquals("rex.example", text(v, R.id.webSite));
        assertEquals(name, text(v, R.id.title));
        String fan = newUser(unique("fan"), "secret1");
        api("GET", "api/user/follow/" + idOf(token), fan);
        api("POST", "api/user", token, "bio", "Still a good dog");
        me.onRefresh();
        assertTrue(waitUntil(() -> text(v, R.id.Bio).equals("Still a good dog")));
        assertEquals("1", text(v, R.id.followersCount));
        v.findViewById(R.id.followers).performClick();
        assertTrue(waitUntil(() -> find(ShowFollowersFragment.class) != null && find(ShowFollowersFragment.class).isVisible()));
        main.onBackPressed();
        v.findViewById(R.id.following).performClick();
        assertTrue(waitUntil(() -> find(ShowFollowingsFragment.class) != null && find(ShowFollowingsFragment.class).isVisible()));
        main.onBackPressed();
        v.findViewById(R.id.setting).performClick();
        assertTrue(waitUntil(() -> find(SettingFragment.class) != null && find(SettingFragment.class).isVisible()));
    }

    private RecyclerView list(Class<? extends androidx.fragment.app.Fragment> tab) {
        assertTrue(waitUntil(() -> find(tab) != null && find(tab).getView() != null));
        return find(tab).getView().findViewById(R.id.recycler);
    }

    private static boolean shows(RecyclerView list, int n) {
        return list.getAdapter().getItemCount() == n;
    }

    /** J17, J63: my posts in the grid and the list (two pages), the posts I'm tagged in, my bookmarks; a cell opens its post. */
    @Test
    public void tabsShowMyPostsTheTaggedOnesAndMyBookmarks() {
        String other = newUser(unique("pal"), "secret1");
        int theirs = newPost(other);
        int[] mine = new int[1];
        MyProfileFragment me = openMyProfileAfter(t -> {
            for (int i = 0; i < 12; i++) mine[0] = newPost(t);
            newPost(other, "peoples", "[" + idOf(t) + "]");
            api("GET", "api/user/posts/bookmark/" + theirs, t);
        });
        ViewGroup tabs = me.getView().findViewById(R.id.tabLayout);
        RecyclerView grid = list(PostGridFragment.class);
        assertTrue(waitUntil(() -> shows(grid, 12)));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(waitUntil(() -> find(SinglePostFragment.class) != null && find(SinglePostFragment.class).isVisible()));
        main.onBackPressed();
        tabs.getChildAt(3).performClick();
        RecyclerView vertical = list(PostVerticalFragment.class);
        assertTrue(waitUntil(() -> shows(vertical, 12)));
        tabs.getChildAt(2).performClick();
        assertTrue(waitUntil(() -> find(ScreenFragment.class).isVisible()));
        tabs.getChildAt(1).performClick();
        assertTrue(waitUntil(() -> shows(list(TagsFragment.class), 1)));
        tabs.getChildAt(0).performClick();
        RecyclerView marks = list(BookMarkFragment.class);
        assertTrue(waitUntil(() -> shows(marks, 1)));
        tabs.getChildAt(3).performClick();
        View mark = vertical.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookMarkButton);
        mark.performClick();
        assertTrue(waitUntil(() -> shows(marks, 2) && api("GET", "api/user/posts/bookmarks", token).toString().contains("\"id\":" + mine[0] + ",")));
        mark.performClick();
        assertTrue(waitUntil(() -> shows(marks, 1) && !api("GET", "api/user/posts/bookmarks", token).toString().contains("\"id\":" + mine[0] + ",")));
    }
}
