/*
 * Drives the Login, ForgotPassword and SubmitForgotPassword screens under Robolectric against the
 * test server, with accounts and expected error messages prepared through the server's API first.
 * submit fills and taps the login form and reset fills and taps the reset form, each on whatever
 * screen it is given. Each test then idles the main looper until an activity is started, a toast
 * appears or a screen finishes. Error texts are fetched from the server with the same bad input,
 * so the toast assertions follow the server's wording instead of a fixed string.
 */
package co.brivedex.pilapet;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import backend.Backend;

import co.brivedex.pilapet.Activities.ForgotPassword.ForgotPassword;
import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.SubmitForgotPassword.SubmitForgotPassword;
import co.brivedex.pilapet.Base.SessionPrefs;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Logging in by username, email or phone; resetting a forgotten password with the code sent to the phone. */
public class LoginTest extends JobTest {

    @Test
    public void usernameEmailOrPhoneAndPasswordOpenMain() throws Exception {
        String name = unique("rex");
        String token = newUser(name, "secret1");
        // Gives the account a photo so the session's stored photo is compared against a real
        // server value.
        photo(token);
        // Setting the email through the same endpoint returns the account's data, whose mobile and
        // profile_photo serve as the third login name and the expected photo.
        JsonObject me = api("POST", "api/user", token, "email", name + "@pets.test").getAsJsonObject("data");
        for (String who : new String[]{name, name + "@pets.test", me.get("mobile").getAsString()}) {
            // Wiping the preferences before each attempt makes the session values checked below
            // come from this login, not the previous loop pass.
            App.getInstance().getPreferences().edit().clear().commit();
            Login login = submit(who, "secret1");
            assertTrue(who, waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
            assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            // substring(7) drops a seven-character prefix from the stored token, the length of
            // "Bearer ", because api adds its own prefix; the server must then name the same user.
            assertEquals(name, api("GET", "api/user", SessionPrefs.getToken().substring(7)).getAsJsonObject("data").get("username").getAsString());
            assertEquals(name, SessionPrefs.getProfileUsername());
            assertEquals(me.get("profile_photo").getAsString(), SessionPrefs.getProfilePhoto());
        }
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogin() {
        String name = unique("rex");
        newUser(name, "secret1");
        // Asks the server directly with the same wrong password to learn the message the app
        // should toast.
        String error = api("POST", "api/login", null, "username", name, "password", "wrong1").get("message").getAsString();
        Login login = submit(name, "wrong1");
        assertTrue(waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        // Empty fields are checked against the app's own string resources rather than a server
        // message.
        Login empty = submit("", "secret1");
        assertTrue(waitUntil(() -> empty.getString(R.string.EmptyUsername).equals(ShadowToast.getTextOfLatestToast())));
        Login noPassword = submit(name, "");
        assertTrue(waitUntil(() -> empty.getString(R.string.EmptyPassword).equals(ShadowToast.getTextOfLatestToast())));
        // None of the three screens may have moved on or closed after its failure.
        for (Login l : new Login[]{login, empty, noPassword}) {
            assertNull(shadowOf(l).getNextStartedActivity());
            assertFalse(l.isFinishing());
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToThePhone() {
        String token = newUser(unique("rex"), "secret1");
        String phone = api("GET", "api/user", token).getAsJsonObject("data").get("mobile").getAsString();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.forgotPassword).performClick();
        // Building ForgotPassword from the intent Login started keeps whatever extras Login put in
        // it.
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) forgot.findViewById(R.id.phoneText)).setText(phone);
        forgot.findViewById(R.id.nextApply).performClick();
        // Waits for the server's answer before the next screen can be built from the started
        // intent.
        assertTrue(waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null));
        SubmitForgotPassword submit = Robolectric.buildActivity(SubmitForgotPassword.class, shadowOf(forgot).getNextStartedActivity()).setup().get();
        // The same reset with code 12345 is sent straight to api/rpwt to capture the message the
        // screen must show when the code is rejected.
        String error = api("POST", "api/rpwt", null, "mobile", phone, "password", "fresh1", "password_confirmation", "fresh1", "token", "12345")
                .get("message").getAsString();
        reset(submit, "12345");
        assertTrue(waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(submit.isFinishing());
        // Backend.lastCode gives the code the server issued for this phone during the
        // ForgotPassword step, so this reset must succeed.
        reset(submit, Backend.lastCode(phone));
        // A successful reset must close both the reset screen and the phone screen behind it.
        assertTrue(waitUntil(() -> submit.isFinishing() && forgot.isFinishing()));
        // The phone number with the new password must now log in.
        Login again = submit(phone, "fresh1");
        assertTrue(waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static Login submit(String who, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.UsernameLogin)).setText(who);
        ((EditText) login.findViewById(R.id.PasswordLogin)).setText(password);
        login.findViewById(R.id.SubmitLogin).performClick();
        return login;
    }

    private static void reset(Activity screen, String code) {
        for (int id : new int[]{R.id.newPassword, R.id.newPasswordAgain}) ((EditText) screen.findViewById(id)).setText("fresh1");
        ((EditText) screen.findViewById(R.id.confirmCode)).setText(code);
        screen.findViewById(R.id.apply).performClick();
    }

    /** Uploads a profile photo as the profile editor does (multipart api/user). */
    private static void photo(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + "api/user").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream out = c.getOutputStream()) {
            // A single part named profile_photo with the three bytes "png" as content, closed by
            // the final boundary "--b--".
            out.write("--b\r\nContent-Disposition: form-data; name=\"profile_photo\"; filename=\"me.png\"\r\n\r\npng\r\n--b--\r\n".getBytes(UTF_8));
        }
        // Reading the response makes the request complete, and HttpURLConnection throws here on an
        // error status, failing the test.
        c.getInputStream().close();
    }
}
