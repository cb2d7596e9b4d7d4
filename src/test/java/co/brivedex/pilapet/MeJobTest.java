package co.brivedex.pilapet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/** Helpers of the profile and settings tests: a logged-in user on Main, its fragments, posts made through the API. */
public abstract class MeJobTest extends JobTest {

    protected String name, token;
    protected MainActivity main;

    /** A new user, logged in as Login leaves the session, on Main (whose first visit opens my profile). */
    protected MyProfileFragment openMyProfile(String... profile) {
        return openMyProfileAfter(t -> {
            if (profile.length > 0) api("POST", "api/user", t, profile);
        });
    }

    /** As openMyProfile, after preparing the new account (given its token) on the server. */
    protected MyProfileFragment openMyProfileAfter(java.util.function.Consumer<String> prepare) {
        name = unique("rex");
        token = newUser(name, "secret1");
        prepare.accept(token);
        SessionPrefs.setToken(token);
        SessionPrefs.setProfilePhotoAndUsername(null, name);
        SessionPrefs.setPage("MainPage");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyProfileFragment me = find(MyProfileFragment.class);
        assertTrue(waitUntil(() -> me.getView().findViewById(R.id.profileView).getVisibility() == View.VISIBLE));
        return me;
    }

    protected <T extends Fragment> T find(Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    /** The visible fragment of that type anywhere in the tree (or the last added when none is visible). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (found == null || f.isVisible())) found = (T) f;
            T inner = f.getHost() == null ? null : find(f.getChildFragmentManager(), type);
            if (inner != null && (found == null || inner.isVisible())) found = inner;
        }
        return found;
    }

    protected static int idOf(String token) {
        return api("GET", "api/user", token).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Shares an image post through the API (multipart, as CreatePost does); extra form pairs e.g. peoples. */
    protected static int newPost(String token, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + "api/user/posts").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < form.length; i += 2)
                b.append("--XyZ\r\nContent-Disposition: form-data; name=\"").append(form[i]).append("\"\r\n\r\n").append(form[i + 1]).append("\r\n");
            b.append("--XyZ\r\nContent-Disposition: form-data; name=\"contents\"; filename=\"p.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nJPEG\r\n--XyZ--\r\n");
            try (OutputStream out = c.getOutputStream()) {
                out.write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            c.getInputStream().transferTo(bytes);
            JsonObject r = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
            return r.getAsJsonObject("data").get("id").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the dialog (fragment) the activity shows last, once shown. */
    protected static View dialog(androidx.fragment.app.FragmentActivity a) {
        DialogFragment[] d = new DialogFragment[1];
        assertTrue(waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) d[0] = (DialogFragment) f;
            return d[0] != null && d[0].getDialog() != null && d[0].getDialog().isShowing();
        }));
        return d[0].getDialog().getWindow().getDecorView();
    }

    /** A tap as a user makes it: after the previous one is handled (ButterKnife drops taps until its looper turn). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v.performClick());
    }
}
