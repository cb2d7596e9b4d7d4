package co.brivedex.pilapet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Looper;

import backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.pilapet.Activities.CreatePost.CreateImagePost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the backend replacement on a free port of 127.0.0.1 (one per test JVM), the app's
 * server setting pointed at it, accounts made through the server's own API, and waiting for the app's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static final Backend SERVER = Backend.start(0);
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));

    static {
        System.setProperty("pilapet.server", SERVER.url());
    }

    /**
     * ButterKnife ignores a click for one main-looper turn after another (a static flag); a test that ends
     * right after a click would leave it off for the next test.
     */
    /**
     * Each Robolectric sandbox (one per graphics mode, say) has its own copy of this class and so its own
     * server; the app reads the setting when it builds its Retrofit, after this.
     */
    @Before
    public void pointTheAppAtThisServer() {
        System.setProperty("pilapet.server", SERVER.url());
    }

    @Before
    public void clicksAreEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A name no other test has used in this run. */
    protected static String unique(String prefix) {
        return prefix + SEQ.incrementAndGet();
    }

    /** A new 10-digit phone number. */
    protected static String newPhone() {
        return String.format("09%09d", SEQ.incrementAndGet());
    }

    /** Shares a picture post from the post form as the signed-in user, and waits until the form closes. */
    protected static void shareImagePost() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        App.getInstance().setCachedBitmap(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        CreateImagePost form = Robolectric.buildActivity(CreateImagePost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.share).performClick();
        assertTrue(waitUntil(form::isFinishing));
    }

    /** Idles the main looper until the condition holds (at most 10 s); false if it never did. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Calls the server's API with a form (pairs of name, value); returns its JSON answer. */
    protected static JsonObject api(String method, String path, String token, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (form.length > 0) {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < form.length; i += 2) {
                    if (body.length() > 0) body.append('&');
                    body.append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
                }
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(method + " " + path, e);
        }
    }

    /** Makes an account on the server as the sign-up does (phone, code, username, password); returns its token. */
    protected static String newUser(String username, String password) {
        String phone = newPhone();
        api("POST", "api/register", null, "mobile", phone);
        String token = api("POST", "api/macv", null, "mobile", phone, "code", Backend.lastCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        api("POST", "api/user", token, "username", username, "password", password, "password_confirmation", password);
        return token;
    }
}
