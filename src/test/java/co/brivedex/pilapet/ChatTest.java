/*
 * Drives the conversations page of MainActivity, the user search that starts a chat, and the
 * SingleChat screen under Robolectric. Server state is prepared through api calls made with other
 * users' tokens. The UI is then checked both on screen and by reading the server back. next, row
 * and text are small assertion helpers. openChat, messages and send build on them and are shared
 * by the last two tests. find, count and id come from SearchTest.
 */
package co.brivedex.pilapet;

import static co.brivedex.pilapet.SearchTest.count;
import static co.brivedex.pilapet.SearchTest.find;
import static co.brivedex.pilapet.SearchTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.SingleChat.SingleChat;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileActivity;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameActivity;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Conversations, new chat, single chat. */
public class ChatTest extends JobTest {

    /**
     * Pops the next started intent from the shadow and asserts its class. If nothing was started,
     * i is null and getComponent throws a NullPointerException rather than failing the assertion.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * scrollToPosition only requests a scroll, and the holder exists only after the next layout
     * pass, hence the wait. The wait's result is not asserted: if the row never binds,
     * findViewHolderForAdapterPosition returns null and .itemView throws.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chatIconOpensMyConversationsPagedAndBackReturnsHome() {
        String me = newUser(unique("me"), "secret1");
        String bob = newUser(unique("bob"), "secret1");
        api("POST", "api/user", bob, "name", "Bob B");
        // Twenty different senders write to me, so twenty conversations exist before Bob's
        // message.
        for (int i = 0; i < 20; i++) api("POST", "api/user/conversations/send/" + id(me), newUser(unique("pal"), "secret1"), "message", "hi " + i);
        // Bob writes last, so his becomes the 21st and most recent conversation, which the checks
        // below expect in row 0.
        api("POST", "api/user/conversations/send/" + id(me), bob, "message", "hello there");
        MainActivity main = SearchTest.main(me);
        ViewPager pages = main.findViewById(R.id.viewPager);
        find(main, R.id.chat).performClick();
        // The chat icon switches the pager to page 1 instead of opening a new activity.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView list = (RecyclerView) find(main, R.id.recycler);
        // 21 conversations exist but only 20 arrive at first, so the first page holds 20.
        assertTrue(waitUntil(() -> count(list) == 20));
        assertEquals("Bob B", text(row(list, 0), R.id.title));
        assertEquals("hello there", text(row(list, 0), R.id.desc));
        // Scrolling 5000px down reaches the end of the list and makes it load the next page, which
        // brings the 21st conversation.
        list.scrollBy(0, 5000);
        assertTrue(waitUntil(() -> count(list) == 21));
        // Back on the chat page returns the pager to page 0 instead of leaving the activity.
        main.onBackPressed();
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void plusSearchesUsersAndARowOpensTheChatWithThatUser() {
        // The name is unique, so the search below must match exactly one row.
        String name = unique("ann");
        int ann = id(newUser(name, "secret1"));
        MainActivity main = SearchTest.main(newUser(unique("me"), "secret1"));
        find(main, R.id.chat).performClick();
        waitUntil(() -> true);
        find(main, R.id.plus).performClick();
        SearchUsernameActivity search = Robolectric.buildActivity(SearchUsernameActivity.class, next(main, SearchUsernameActivity.class)).setup().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery(name, false);
        RecyclerView rows = search.findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> rows.getChildCount() == 1));
        row(rows, 0).performClick();
        Intent chat = next(search, SingleChat.class);
        // The chat is opened with the picked user's id and name in the _userId and _username
        // extras.
        assertEquals(ann, chat.getIntExtra("_userId", 0));
        assertEquals(name, chat.getStringExtra("_username"));
    }

    /** Opens the chat with a user from my conversations page, as the user with this token. */
    static SingleChat openChat(String token, String rowTitle) {
        MainActivity main = SearchTest.main(token);
        find(main, R.id.chat).performClick();
        RecyclerView list = (RecyclerView) find(main, R.id.recycler);
        // openChat waits for at least one row and checks only row 0, so the expected partner must
        // hold the most recent conversation.
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        View row = row(list, 0);
        assertEquals(rowTitle, text(row, R.id.title));
        row.performClick();
        return Robolectric.buildActivity(SingleChat.class, next(main, SingleChat.class)).setup().get();
    }

    static RecyclerView messages(SingleChat chat, int n) {
        RecyclerView list = chat.findViewById(R.id.recycler);
        // Waits until the adapter holds exactly n messages and at least one row is attached, so
        // callers can read rows at once.
        assertTrue(waitUntil(() -> count(list) == n && list.getChildCount() > 0));
        return list;
    }

    static void send(SingleChat chat, String message) {
        TextView field = chat.findViewById(R.id.text), button = chat.findViewById(R.id.send);
        field.setText("");
        // The send button is disabled while the field is empty and enabled once text is typed.
        assertFalse(button.isEnabled());
        field.setText(message);
        assertTrue(button.isEnabled());
        button.performClick();
        // The send has finished once the field is cleared and enabled again; the refused send in
        // the last test keeps the text instead.
        assertTrue(waitUntil(() -> field.getText().length() == 0 && field.isEnabled()));
    }

    @Test
    public void twoAccountsWriteToEachOtherAndEachSeesTheOthersMessages() throws Exception {
        String me = newUser(unique("me"), "secret1"), bob = newUser(unique("bob"), "secret1");
        api("POST", "api/user", me, "name", "Me M");
        api("POST", "api/user", bob, "name", "Bob B");
        int post = SearchTest.post(bob, "look");
        api("POST", "api/user/conversations/send/" + id(me), bob, "message", "hello");
        // The second message carries a post_id and no text, so it is shown as row 1 with its image
        // visible.
        api("POST", "api/user/conversations/send/" + id(me), bob, "post_id", String.valueOf(post));
        SingleChat chat = openChat(me, "Bob B");
        RecyclerView list = messages(chat, 2);
        assertEquals("hello", text(row(list, 0), R.id.text));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.image).getVisibility());
        send(chat, "hi bob");
        assertEquals(3, count(list));
        // Read back as Bob: the conversation with me, where the data.data array holds the messages
        // oldest first, so index 2 is my reply after Bob's two.
        JsonArray held = api("GET", "api/user/conversations/" + id(me), bob).getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("hi bob", held.get(2).getAsJsonObject().get("message").getAsString());
        // Tapping the partner's name in the chat header opens their profile with their id in the
        // userId extra.
        chat.findViewById(R.id.username).performClick();
        assertEquals(id(bob), next(chat, CustomerProfileActivity.class).getIntExtra("userId", 0));

        // The same chat seen from Bob's account, titled with my display name, now holds three
        // messages, mine last.
        SingleChat bobs = openChat(bob, "Me M");
        RecyclerView bobList = messages(bobs, 3);
        assertEquals("hi bob", text(row(bobList, 2), R.id.text));
        send(bobs, "hi you");
        assertEquals("hi you", text(row(messages(openChat(me, "Bob B"), 4), 3), R.id.text));
    }

    @Test
    public void historyComesInPagesAndARefusedSendShowsTheServersError() {
        String me = newUser(unique("me"), "secret1"), bob = newUser(unique("bob"), "secret1");
        api("POST", "api/user", bob, "name", "Bob B");
        // 21 messages, one more than the first page of 20.
        for (int i = 0; i < 21; i++) api("POST", "api/user/conversations/send/" + id(me), bob, "message", "m" + i);
        SingleChat chat = openChat(me, "Bob B");
        RecyclerView list = messages(chat, 20);
        list.scrollBy(0, -5000);
        // Scrolling to both ends makes the list load its next page. Afterwards all 21 are held,
        // and the last row is the newest message, m20.
        list.scrollBy(0, 5000);
        assertEquals("m20", text(row(messages(chat, 21), 20), R.id.text));
        // Bob blocks me, so the server refuses my next send.
        api("POST", "api/user/block", bob, "user_id", String.valueOf(id(me)));
        TextView field = chat.findViewById(R.id.text);
        field.setText("still there?");
        chat.findViewById(R.id.send).performClick();
        // The server's error text is shown as a toast.
        assertTrue(waitUntil(() -> "User not found".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("still there?", field.getText().toString());
        assertTrue(field.isEnabled());
        // After the refused send, the typed text stays, the field is usable again and no row was
        // added, so the count is still 21.
        assertEquals(21, count(list));
    }
}
