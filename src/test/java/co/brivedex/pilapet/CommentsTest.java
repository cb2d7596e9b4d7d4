/*
 * Exercises the likers list and the comments of a post in two places. Inside MainActivity's feed
 * they are fragments shown on top, and from a single post they open as CommentsActivity. Accounts,
 * posts, likes, follows and comments are prepared through api calls under the right tokens.
 * Results are checked on screen and again on the server through comments(). Navigation and lookup
 * helpers such as newPost, idOf, feed, row, top, click, single, open and dialog come from
 * PostMenusTest by static import.
 */
package co.brivedex.pilapet;

import static co.brivedex.pilapet.PostMenusTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Dialogs.ConfirmDeleteCommentDialog;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsActivity;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsFragment;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.HomeFragment.HomeFragment;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerFragment;

import com.google.gson.JsonArray;

import org.junit.Test;

/** Likers and comments of a post, in the feed and as an activity. */
public class CommentsTest extends JobTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The post's comments as the token's user sees them on the server, for checks that do not
     * depend on the UI.
     */
    static JsonArray comments(int post, String token) {
        return api("GET", "api/user/posts/" + post + "/comments", token).getAsJsonArray("data");
    }

    /** The likes count lists the likers; follow from a row; a row opens the profile and Back returns to the list. */
    @Test
    public void likersListFollowsFromARow() throws Exception {
        // Three accounts: Bob posts, Ann is the viewer and Cat likes; Cat's name is kept to match
        // the likers row.
        String cat = unique("cat"), b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1"), c = newUser(cat, "secret1");
        int post = newPost(b, "caption", "hello");
        api("GET", "api/user/posts/like/" + post, c);
        // Ann follows Bob, so Bob's post shows as row 0 of Ann's feed.
        api("GET", "api/user/follow/" + idOf(b), a);
        MainActivity main = feed(a);
        // Tapping the likes count puts the likers list on top of the feed.
        click(row(main, 0).findViewById(R.id.likesNumber));
        assertTrue(waitUntil(() -> top(main) instanceof ShowLikerFragment));
        RecyclerView likers = top(main).getView().findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> likers.getChildCount() == 1));
        assertEquals(cat, text(likers.getChildAt(0), R.id.username));
        // Following from the row makes its button say Following; the server's list of Ann's
        // followings must then contain Cat's username.
        click(likers.getChildAt(0).findViewById(R.id.btnFollow));
        assertTrue(waitUntil(() -> text(likers.getChildAt(0), R.id.btnFollow).equals(main.getString(R.string.Following))));
        assertTrue(api("GET", "api/user/followings/" + idOf(a), a).toString().contains("\"username\":\"" + cat + "\""));
        click(likers.getChildAt(0));
        assertTrue(waitUntil(() -> top(main) instanceof CustomerProfileFragment));
        // Back pops the profile and shows the likers list again, not the feed.
        main.onBackPressed();
        assertTrue(waitUntil(() -> top(main) instanceof ShowLikerFragment));
    }

    /** The comments show with their authors; typing enables send; the sent comment is listed and counted. */
    @Test
    public void readAndSendComments() throws Exception {
        String cat = unique("cat"), b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1"), c = newUser(cat, "secret1");
        int post = newPost(b, "caption", "hello");
        // The comment holds a hashtag and a mention; it must be shown word for word.
        api("POST", "api/user/posts/" + post + "/comments", c, "comment", "so cute #dog @" + cat);
        api("GET", "api/user/follow/" + idOf(b), a);
        MainActivity main = feed(a);
        click(row(main, 0).findViewById(R.id.commentButton));
        assertTrue(waitUntil(() -> top(main) instanceof CommentsFragment));
        View screen = top(main).getView();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        assertEquals(cat, text(list.getChildAt(0), R.id.titleName));
        assertEquals("so cute #dog @" + cat, text(list.getChildAt(0), R.id.text));
        View send = screen.findViewById(R.id.submit);
        // Submit stays disabled until the comment field has text.
        assertFalse(send.isEnabled());
        ((EditText) screen.findViewById(R.id.commentText)).setText("lovely");
        assertTrue(send.isEnabled());
        click(send);
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        assertEquals("lovely", text(list.getChildAt(1), R.id.text));
        // The server lists comments oldest first, so the new one is at index 1.
        assertEquals("lovely", comments(post, a).get(1).getAsJsonObject().get("comment").getAsString());
        main.onBackPressed();
        assertTrue(waitUntil(() -> top(main) instanceof HomeFragment));
        ((OnRefreshListener) top(main)).onRefresh();
        assertTrue(waitUntil(() -> text(row(main, 0), R.id.comments).equals(main.getString(R.string.commentText, "2"))));
    }

    /** Opens the comments of post as the user of token, from the post opened as an activity. */
    static CommentsActivity commentsOf(String token, int post) {
        Activity single = single(token, post);
        click(row(single, 0).findViewById(R.id.commentButton));
        CommentsActivity comments = open(single, CommentsActivity.class);
        // Waits for a comment row, so a caller must have made at least one comment first.
        assertTrue(waitUntil(() -> ((RecyclerView) comments.findViewById(R.id.recycler)).getChildCount() > 0));
        return comments;
    }

    /** A comment's heart likes and unlikes it. */
    @Test
    public void heartLikesAndUnlikesAComment() throws Exception {
        String b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1");
        int post = newPost(b, "caption", "hello");
        api("POST", "api/user/posts/" + post + "/comments", b, "comment", "first");
        CommentsActivity screen = commentsOf(a, post);
        View row = ((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(0);
        click(row.findViewById(R.id.likeButton));
        // The like is checked on the server through is_liked as Ann sees it, and on screen as the
        // liked label with "1".
        assertTrue(waitUntil(() -> comments(post, a).get(0).getAsJsonObject().get("is_liked").getAsBoolean()));
        assertEquals(screen.getString(R.string.liked, "1"), text(((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(0), R.id.likesCount));
        click(((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.likeButton));
        // A second tap unlikes, and the server's likes_count returns to 0.
        assertTrue(waitUntil(() -> comments(post, a).get(0).getAsJsonObject().get("likes_count").getAsInt() == 0));
    }

    /** A long press on my comment deletes it after asking; another's is not deletable. */
    @Test
    public void longPressDeletesMyComment() throws Exception {
        String b = newUser(unique("bob"), "secret1"), a = newUser(unique("ann"), "secret1");
        int post = newPost(b, "caption", "hello");
        api("POST", "api/user/posts/" + post + "/comments", b, "comment", "first");
        api("POST", "api/user/posts/" + post + "/comments", a, "comment", "mine");
        api("POST", "api/user/posts/" + post + "/comments", b, "comment", "last");
        CommentsActivity screen = commentsOf(a, post);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Bob's comment, first in the list, is not Ann's, so the long press is not handled and
        // returns false.
        assertFalse(list.getChildAt(0).performLongClick());
        // Ann's own comment is row 1, between Bob's two.
        list.getChildAt(1).performLongClick();
        click(dialog(screen, ConfirmDeleteCommentDialog.class).getView().findViewById(R.id.delete));
        // After the confirmed delete two rows remain, with Bob's first comment still at the top.
        assertTrue(waitUntil(() -> list.getChildCount() == 2));
        assertEquals("first", text(list.getChildAt(0), R.id.text));
        // the row that moved up is changed too, and goes back to the pool afterwards
        assertTrue(list.getChildViewHolder(list.getChildAt(1)).isRecyclable());
        // The server also holds two comments after the delete.
        assertEquals(2, comments(post, b).size());
    }
}
