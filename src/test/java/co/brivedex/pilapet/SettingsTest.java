/*
 * Checks the settings page, account switches, password change, logout and the activity tab of the
 * logged-in user against the server. Each test seeds server state through a prepare callback, then
 * openSettings opens my profile and taps the settings icon, keeping the profile fragment in me for
 * later checks. Actions are made through clicks and dialogs in main. Results are checked both on
 * screen and by reading the account back from api/user, so each change must reach the server, not
 * just the switch.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Activities.BlankSplash.BlankSplash;
import co.brivedex.pilapet.Activities.ChangePassword.ChangePassword;
import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.Activities.Rules.Rules;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.MyLikesFragment.MyLikesFragment;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.PendingRequestFragment.PendingRequestFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Settings, account changes, the password, logging out and the activity tab. */
public class SettingsTest extends MeJobTest {

    /**
     * Set by openSettings and read later by tests that check the profile's promote row after a
     * settings change.
     */
    private MyProfileFragment me;

    private View openSettings(java.util.function.Consumer<String> prepare) {
        me = openMyProfileAfter(prepare);
        click(me.getView().findViewById(R.id.setting));
        // Both checks are needed: the fragment may be attached before it becomes visible.
        assertTrue(waitUntil(() -> find(SettingFragment.class) != null && find(SettingFragment.class).isVisible()));
        return find(SettingFragment.class).getView();
    }

    private int followStatus(String fan) {
        // Each call makes a fresh follower, so repeated calls never hit an existing follow. The
        // result is the follow_status that this new follower sees.
        String follower = newUser(unique(fan), "secret1");
        api("GET", "api/user/follow/" + idOf(token), follower);
        return api("GET", "api/user/profile/" + idOf(token), follower).getAsJsonObject("data").get("follow_status").getAsInt();
    }

    private boolean isPrivate() {
        return api("GET", "api/user", token).getAsJsonObject("data").get("is_private").getAsInt() == 1;
    }

    /** Settings show my stored values; the private row makes me public (a follow is direct) and private again (a follow is a request). */
    @Test
    public void settingsShowMyValuesAndThePrivateSwitchIsStored() {
        // The account starts private, so the private switch must load checked and the business
        // switch unchecked.
        View s = openSettings(t -> api("POST", "api/user", t, "is_private", "1"));
        CompoundButton priv = s.findViewById(R.id.switchPrivate);
        assertTrue(priv.isChecked());
        assertFalse(((CompoundButton) s.findViewById(R.id.switchBusiness)).isChecked());
        click(s.findViewById(R.id.switchPrivateLayout));
        assertTrue(waitUntil(() -> !priv.isChecked() && !isPrivate()));
        // The test expects status 2 for a follow while public and 1 while private.
        assertEquals(2, followStatus("fan"));
        click(s.findViewById(R.id.switchPrivateLayout));
        assertTrue(waitUntil(() -> priv.isChecked() && isPrivate()));
        assertEquals(1, followStatus("fan"));
    }

    private JsonObject stored() {
        return api("GET", "api/user", token).getAsJsonObject("data");
    }

    /** The business dialog lists the server's account types, refuses an empty field or unticked terms; the terms link opens the rules, agreeing ticks the box; the account becomes a business one. */
    @Test
    public void switchToBusinessNeedsItsFieldsAndTheAcceptedTerms() {
        View s = openSettings(t -> { });
        click(s.findViewById(R.id.switchBusinessLayout));
        View d = dialog(main);
        Spinner types = d.findViewById(R.id.spinAccountTypes);
        assertEquals(5, types.getCount());
        types.setSelection(1);
        // Each row fills one more field, and refusals[i] is the toast expected for row i. Row 0
        // fails on the phone, row 1 on the address, and row 2 has both fields but the terms are
        // still unticked.
        String[][] steps = {{"", ""}, {"02122223333", ""}, {"02122223333", "Vet street"}};
        int[] refusals = {R.string.EmptyPhone, R.string.EmptyAddress, R.string.agreeTermsError};
        for (int i = 0; i < steps.length; i++) {
            ((EditText) d.findViewById(R.id.editPhone)).setText(steps[i][0]);
            ((EditText) d.findViewById(R.id.editAddress)).setText(steps[i][1]);
            click(d.findViewById(R.id.Switch));
            assertEquals(main.getString(refusals[i]), ShadowToast.getTextOfLatestToast());
        }
        CheckBox terms = d.findViewById(R.id.agreeTerms);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        Rules rules = Robolectric.buildActivity(Rules.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView text = rules.findViewById(R.id.rules);
        assertTrue(waitUntil(() -> text.getText().toString().startsWith("Share only photos")));
        click(rules.findViewById(R.id.agreeTerms));
        assertTrue(terms.isChecked() && rules.isFinishing());
        click(d.findViewById(R.id.Switch));
        CompoundButton business = s.findViewById(R.id.switchBusiness);
        assertTrue(waitUntil(business::isChecked));
        JsonObject saved = stored();
        assertEquals(1, saved.get("is_bussiness_account").getAsInt());
        // The three stored fields are joined into one string so that one assertion checks them
        // all. Veterinarian is the type expected for spinner selection 1.
        assertEquals("Veterinarian 02122223333 Vet street", saved.get("account_type").getAsString() + " " + saved.get("phone").getAsString() + " " + saved.get("address").getAsString());
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.promote).getVisibility());
    }

    private static void business(String t) {
        // Used as a prepare callback, so the account is already a business one when settings open.
        api("POST", "api/user/bussiness_account", t, "account_type", "Groomer", "phone", "02100000000", "address", "Old street");
    }

    /** The business row of a business account, confirmed: a general account on the server, shown by the switch and my profile. */
    @Test
    public void switchBackToAGeneralAccount() {
        View s = openSettings(SettingsTest::business);
        CompoundButton business = s.findViewById(R.id.switchBusiness);
        assertTrue(business.isChecked());
        click(s.findViewById(R.id.switchBusinessLayout));
        click(dialog(main).findViewById(R.id.yes));
        assertTrue(waitUntil(() -> !business.isChecked()));
        assertEquals(0, stored().get("is_bussiness_account").getAsInt());
        assertEquals(View.GONE, me.getView().findViewById(R.id.promote).getVisibility());
    }

    /** Promote on a business profile, confirmed: the server refuses the unpaid order (its word shown, not promoted); once paid, promoted. */
    @Test
    public void promoteMyProfile() throws Exception {
        openSettings(SettingsTest::business);
        // Backing out of settings returns to my profile, where the promote row is.
        main.onBackPressed();
        TextView promote = me.getView().findViewById(R.id.promote);
        assertEquals(main.getString(R.string.promoteText), promote.getText().toString());
        click(promote);
        click(dialog(main).findViewById(R.id.delete));
        assertTrue(waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(" is unpaid: the promotion starts once it is paid")));
        assertEquals(main.getString(R.string.promoteText), promote.getText().toString());
        // The regex keeps the first run of digits in the toast, so "Order 42 is unpaid: ..." gives
        // 42, and that number is passed to PostMenusTest.paid.
        PostMenusTest.paid(Integer.parseInt(ShadowToast.getTextOfLatestToast().replaceAll("\\D*(\\d+).*", "$1")));
        click(promote);
        click(dialog(main).findViewById(R.id.delete));
        // The second confirmed promote must now succeed, so the row text changes to promotedText.
        assertTrue(waitUntil(() -> promote.getText().toString().equals(main.getString(R.string.promotedText))));
    }

    private static boolean logsIn(String user, String password) {
        // True when the server's reply has error false for these credentials.
        return !api("POST", "api/login", null, "username", user, "password", password).get("error").getAsBoolean();
    }

    /** ChangePassword refuses a wrong current password (the server's word) and two new ones that differ; then only the new one logs in. */
    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() {
        View s = openSettings(t -> { });
        click(s.findViewById(R.id.changePassword));
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Each row of tries is current, new and repeat; answers holds the toast expected for each
        // row. Only the last row is accepted.
        String[][] tries = {{"wrong1", "secret2", "secret2"}, {"secret1", "secret2", "secret3"}, {"secret1", "secret2", "secret2"}};
        String[] answers = {"The current password is wrong", main.getString(R.string.passwordNotMatch), "Your password was changed"};
        for (int i = 0; i < tries.length; i++) {
            ((EditText) screen.findViewById(R.id.currentPassword)).setText(tries[i][0]);
            ((EditText) screen.findViewById(R.id.newPassword)).setText(tries[i][1]);
            ((EditText) screen.findViewById(R.id.newPasswordAgain)).setText(tries[i][2]);
            click(screen.findViewById(R.id.done));
            String answer = answers[i];
            // The expected text is the failure message, so a mismatch shows which step failed.
            assertTrue(answer, waitUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast())));
        }
        assertTrue(screen.isFinishing());
        assertFalse(logsIn(name, "secret1"));
        assertTrue(logsIn(name, "secret2"));
    }

    /** Log out, confirmed: the server ends the token, the stored session is gone, Login opens, and so does a restart. */
    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        View s = openSettings(t -> { });
        click(s.findViewById(R.id.logout));
        click(dialog(main).findViewById(R.id.logout));
        // peek leaves the intent in place until it exists, and getNextStartedActivity then takes
        // it.
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The old token must now be refused, and the stored token must be empty.
        assertTrue(api("GET", "api/user", token).get("error").getAsBoolean());
        assertEquals("", SessionPrefs.getToken());
        // A fresh launcher activity must also route to Login, so the session is gone for a restart
        // too.
        BlankSplash splash = Robolectric.buildActivity(BlankSplash.class).setup().get();
        assertEquals(Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The activity tab lists the follows, likes and comments on my things with the follow-requests header; a row opens the actor, its picture the post. */
    @Test
    public void activityTabListsWhatOthersDidAndOpensIt() {
        String pal = newUser(unique("pal"), "secret1");
        // pal follows, likes and comments, then the account turns private and asker follows, so
        // the last event is a follow request.
        openMyProfileAfter(t -> {
            int post = newPost(t), id = idOf(t);
            api("GET", "api/user/follow/" + id, pal);
            api("GET", "api/user/posts/like/" + post, pal);
            api("POST", "api/user/posts/" + post + "/comments", pal, "comment", "Cute!");
            api("POST", "api/user", t, "is_private", "1");
            api("GET", "api/user/follow/" + id, newUser(unique("asker"), "secret1"));
        });
        click(main.findViewById(R.id.ic_like));
        assertTrue(waitUntil(() -> find(MyLikesFragment.class) != null && find(MyLikesFragment.class).isVisible()));
        View tab = find(MyLikesFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recycler);
        // The tab must hold four events, and at least three rows must be laid out before the first
        // three are read by getChildAt.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 2));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.appBarLayout).getVisibility());
        String[] texts = new String[3];
        for (int i = 0; i < 3; i++) texts[i] = ((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString();
        // Rows are expected newest first: the request, the comment, then the like. The plain
        // follow is fourth and is not read. texts[0] is the failure message.
        assertTrue(texts[0], texts[0].endsWith("asked to follow you") && texts[1].endsWith("commented: Cute!") && texts[2].endsWith("liked your post"));
        click(list.getChildAt(2));
        assertTrue(waitUntil(() -> find(CustomerProfileFragment.class) != null && find(CustomerProfileFragment.class).isVisible()));
        // Going back restores the tab, so row 2 is still attached for the picture click.
        main.onBackPressed();
        click(list.getChildAt(2).findViewById(R.id.image));
        assertTrue(waitUntil(() -> find(SinglePostFragment.class) != null && find(SinglePostFragment.class).isVisible()));
        main.onBackPressed();
        click(tab.findViewById(R.id.followRequests));
        assertTrue(waitUntil(() -> find(PendingRequestFragment.class) != null && find(PendingRequestFragment.class).isVisible()));
    }
}
