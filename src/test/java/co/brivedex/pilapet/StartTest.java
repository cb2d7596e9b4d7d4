/*
 * Starts BlankSplash under Robolectric and checks which activity it launches, first with no
 * session written and then with a token and each saved page name. It also builds Login to check
 * that its username field and submit button exist. The helper routed() sets up a fresh splash and
 * reads the next started intent, so each check depends on the SessionPrefs values written just
 * before the call.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import co.brivedex.pilapet.Activities.BlankSplash.BlankSplash;
import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.RegisterPassword.RegisterPassword;
import co.brivedex.pilapet.Activities.RegisterPickerPicture.RegisterPickerPicture;
import co.brivedex.pilapet.Activities.RegisterProfile.RegisterProfile;
import co.brivedex.pilapet.Activities.SubmitMyLocation.SubmitMyLocation;
import co.brivedex.pilapet.Activities.VerifyEmail.VerifyEmail;
import co.brivedex.pilapet.Activities.VerifyPhone.VerifyPhone;
import co.brivedex.pilapet.Base.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher routes by the stored session, and Login shows its form. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Gives null when the splash starts nothing, so assertEquals fails with a null actual value
     * instead of throwing.
     */
    private static Class<?> routed() {
        Activity splash = Robolectric.buildActivity(BlankSplash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Loads the target by its class name; a name that cannot be loaded becomes an
            // AssertionError, so the test fails.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void noSessionOpensLoginWithItsForm() {
        // No SessionPrefs value is written before this call in this test, so routing here depends
        // on the prefs starting empty.
        assertEquals(Login.class, routed());
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        View form = login.findViewById(R.id.UsernameLogin);
        assertNotNull(form);
        assertNotNull(login.findViewById(R.id.SubmitLogin));
    }

    @Test
    public void aSessionResumesAtTheSavedPage() {
        // The token is set once and the loop only changes the page, so each case checks one saved
        // page with a session present; "BlankPage" is expected to fall back to Login.
        SessionPrefs.setToken("t1");
        Object[][] pages = {
                {"VerifyEmailPage", VerifyEmail.class}, {"RegisterPasswordPage", RegisterPassword.class},
                {"VerifyPhonePage", VerifyPhone.class}, {"RegisterProfilePage", RegisterProfile.class},
                {"PickProfilePicturePage", RegisterPickerPicture.class},
                {"SubmitLocationPage", SubmitMyLocation.class}, {"MainPage", MainActivity.class},
                {"BlankPage", Login.class}};
        for (Object[] page : pages) {
            SessionPrefs.setPage((String) page[0]);
            // The page name is the assertion message, so a failure names the case.
            assertEquals((String) page[0], page[1], routed());
        }
    }
}
