package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Base.SessionPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J8: logging in with a username and the password opens Main and stores the session. */
public class LoginTest extends JobTest {

    @Test
    public void usernameAndPasswordOpenMain() {
        String name = unique("rex");
        newUser(name, "secret1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.UsernameLogin)).setText(name);
        ((EditText) login.findViewById(R.id.PasswordLogin)).setText("secret1");
        login.findViewById(R.id.SubmitLogin).performClick();
        assertTrue(waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SessionPrefs.getToken().startsWith("Bearer "));
    }
}
