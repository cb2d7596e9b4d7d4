/*
 * Walks sign-up screen by screen, building each activity from the intent the previous one started.
 * Phone and email paths join at RegisterPassword, then go through RegisterProfile to the picture
 * and location steps, and SessionPrefs.getPage must name each reached step. Codes come from
 * Backend.lastCode for the phone or email, accounts are checked by logging in and reading
 * api/user, and session seeds a state as the verify step leaves it so later steps can be tested
 * alone. Sheets and timers are driven by idling the main looper.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import co.brivedex.pilapet.Activities.ImageCircleCropper.ImageCircleCropper;
import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.RegisterLocation.RegisterLocation;
import co.brivedex.pilapet.Activities.RegisterPassword.RegisterPassword;
import co.brivedex.pilapet.Activities.RegisterPickerPicture.RegisterPickerPicture;
import co.brivedex.pilapet.Activities.RegisterProfile.RegisterProfile;
import co.brivedex.pilapet.Activities.SubmitMyLocation.SubmitMyLocation;
import co.brivedex.pilapet.Activities.VerifyEmail.VerifyEmail;
import co.brivedex.pilapet.Activities.VerifyPhone.VerifyPhone;
import co.brivedex.pilapet.Base.SessionPrefs;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign-up by phone and by email, step by step, each step saving the page the launcher resumes. */
public class SignUpTest extends JobTest {

    /** ButterKnife's debounce flag is static: a click in an earlier test leaves it off when that test's looper is reset. */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Fails with the latest toast in the message if no activity starts. Otherwise it consumes
        // the started intent, checks its target class and returns it for open.
        assertTrue("toast " + ShadowToast.getTextOfLatestToast(), waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth first, returns the first NumberPicker under v, or null.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Opens a sheet with the click, turns its first wheel to the value (or leaves it) and confirms. */
    private static void pick(FragmentActivity a, int button, int value) {
        // The looper is idled before the click so that earlier work has settled, and after it so
        // that the sheet is shown.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last fragment in the manager is taken as the sheet just opened. The cast fails if it
        // is not a DialogFragment.
        Fragment f = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1);
        View sheet = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        // A negative value keeps the wheel's current value, which is how the birthday stays today.
        if (value >= 0) wheel(sheet).setValue(value);
        sheet.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills RegisterProfile as a new user does (Cat, Persian, female, sterilized, Misty, today) and submits it. */
    private static void fillProfile(RegisterProfile profile) {
        // The form is filled only once registerView is visible.
        assertTrue(waitUntil(() -> profile.findViewById(R.id.registerView).getVisibility() == View.VISIBLE));
        pick(profile, R.id.PetType, 1);
        type(profile, R.id.Breeds, "Persian");
        profile.findViewById(R.id.ProfileFemale).performClick();
        pick(profile, R.id.SterilizedProfile, 0);
        type(profile, R.id.PetName, "Misty");
        pick(profile, R.id.BirthDay, -1);
        profile.findViewById(R.id.submit).performClick();
    }

    /** RegisterPassword and RegisterProfile, up to the picture step. */
    private static void finishAccount(Intent toPassword, String name) {
        RegisterPassword password = open(RegisterPassword.class, toPassword);
        // Each screen must save its page name as it opens, and the password must be cleared from
        // SessionPrefs once the picture step is reached.
        assertEquals("RegisterPasswordPage", SessionPrefs.getPage());
        type(password, R.id.UsernameCreate, name);
        type(password, R.id.PasswordCreate, "secret1");
        type(password, R.id.ConfirmPasswordCreate, "secret1");
        password.findViewById(R.id.submit).performClick();
        RegisterProfile profile = open(RegisterProfile.class, next(password, RegisterProfile.class));
        assertEquals("RegisterProfilePage", SessionPrefs.getPage());
        fillProfile(profile);
        next(profile, RegisterPickerPicture.class);
        assertEquals("PickProfilePicturePage", SessionPrefs.getPage());
        assertEquals("", SessionPrefs.getPassword());
    }

    private static String text(int id) {
        return App.getInstance().getString(id);
    }

    /** A session as the verify step leaves it, with the credentials the password step saved. */
    private static String session(String name) {
        // Creates the account on the server, then stores its token and the username, password and
        // repeat that the later steps read.
        String token = newUser(name, "secret1");
        SessionPrefs.setToken(token);
        SessionPrefs.saveCredentials(name, "secret1", "secret1");
        return token;
    }

    private static void login(String name) {
        JsonObject me = api("POST", "api/login", null, "username", name, "password", "secret1");
        // The server's message becomes the failure text if login is refused.
        assertFalse(me.get("message").getAsString(), me.get("error").getAsBoolean());
    }

    @Test
    public void phoneSignUpMakesAnAccountThatLogsIn() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.nextFragment).performClick();
        assertTrue(waitUntil(() -> login.findViewById(R.id.PhoneSignUp) != null));
        String phone = newPhone();
        type(login, R.id.PhoneSignUp, phone);
        login.findViewById(R.id.SubmitPhoneSignUp).performClick();
        VerifyPhone verify = open(VerifyPhone.class, next(login, VerifyPhone.class));
        assertEquals("VerifyPhonePage", SessionPrefs.getPage());
        type(verify, R.id.CodePhone, Backend.lastCode(phone));
        verify.findViewById(R.id.NextPhone).performClick();
        String name = unique("misty");
        finishAccount(next(verify, RegisterPassword.class), name);
        login(name);
        // The first seven characters of the stored token are stripped before it is passed to api.
        JsonObject me = api("GET", "api/user", SessionPrefs.getToken().substring(7)).getAsJsonObject("data");
        assertEquals(phone, me.get("mobile").getAsString());
        assertEquals(2, me.get("pet_type").getAsInt());
        // The four fields are joined into one string, so one assertion checks them all.
        assertEquals("Persian Female 1 Misty", me.get("breeds").getAsString() + " " + me.get("gender").getAsString() + " "
                + me.get("sterilized").getAsInt() + " " + me.get("name").getAsString());
        // Only the yyyy-mm-dd shape is checked, because the date is whatever today was when the
        // wheel was left unchanged.
        assertTrue(me.get("birth_date").getAsString().matches("\\d{4}-\\d\\d-\\d\\d"));
    }

    @Test
    public void emailSignUpMakesAnAccountThatLogsIn() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.nextFragment).performClick();
        assertTrue(waitUntil(() -> login.findViewById(R.id.tabLayout) != null));
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(waitUntil(() -> login.findViewById(R.id.EmailSignUp) != null));
        String email = unique("misty") + "@mail.example";
        type(login, R.id.EmailSignUp, email);
        login.findViewById(R.id.SubmitEmailSignUp).performClick();
        VerifyEmail verify = open(VerifyEmail.class, next(login, VerifyEmail.class));
        assertEquals("VerifyEmailPage", SessionPrefs.getPage());
        type(verify, R.id.CodeEmail, Backend.lastCode(email));
        verify.findViewById(R.id.NextEmail).performClick();
        String name = unique("misty");
        finishAccount(next(verify, RegisterPassword.class), name);
        login(name);
        assertEquals(email, api("GET", "api/user", SessionPrefs.getToken().substring(7)).getAsJsonObject("data").get("email").getAsString());
    }

    /** A wrong code shows the server's error; after the countdown, resend puts a new code in the outbox, and it is taken. */
    private static void refusesAWrongCodeAndResends(Class<? extends Activity> screen, int code, int submit, String to) {
        ShadowToast.reset();
        // hasTimer starts the resend countdown, so notSend must stay hidden until the countdown
        // has passed.
        Activity verify = open(screen, new Intent().putExtra("hasTimer", true));
        String old = Backend.lastCode(to);
        // Flips the first digit so the code always differs: 1234 becomes 2234 and 5678 becomes
        // 1678.
        type(verify, code, (old.charAt(0) == '1' ? "2" : "1") + old.substring(1));
        verify.findViewById(submit).performClick();
        assertTrue(waitUntil(() -> "The code is not valid".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, verify.findViewById(R.id.notSend).getVisibility());
        // Advances fake main-looper time 61 seconds so that resend becomes clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.findViewById(R.id.notSend).performClick();
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("A new code was sent")));
        // Resending must put a different code in the outbox, and that new code must pass.
        assertNotEquals(old, Backend.lastCode(to));
        type(verify, code, Backend.lastCode(to));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(submit).performClick();
        next(verify, RegisterPassword.class);
    }

    @Test
    public void verifyRefusesAWrongCodeAndResendsANewOne() {
        String phone = newPhone(), email = unique("rex") + "@mail.example";
        // Registering both targets makes the server send codes, and SessionPrefs tells the verify
        // screens where they went.
        api("POST", "api/register", null, "mobile", phone);
        api("POST", "api/register", null, "email", email);
        SessionPrefs.setPhone(phone);
        SessionPrefs.setEmail(email);
        refusesAWrongCodeAndResends(VerifyPhone.class, R.id.CodePhone, R.id.NextPhone, phone);
        refusesAWrongCodeAndResends(VerifyEmail.class, R.id.CodeEmail, R.id.NextEmail, email);
    }

    @Test
    public void formsRefuseWhatTheyCheck() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.nextFragment).performClick();
        assertTrue(waitUntil(() -> login.findViewById(R.id.PhoneSignUp) != null));
        // A phone number the form refuses: the toast must say so, and no activity may start.
        type(login, R.id.PhoneSignUp, "0912345678");
        login.findViewById(R.id.SubmitPhoneSignUp).performClick();
        assertEquals(text(R.string.PhoneNotValid), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        RegisterPassword password = open(RegisterPassword.class, new Intent());
        password.findViewById(R.id.submit).performClick();
        assertEquals(text(R.string.EmptyUsername), ShadowToast.getTextOfLatestToast());
        type(password, R.id.UsernameCreate, "misty");
        type(password, R.id.PasswordCreate, "secret1");
        type(password, R.id.ConfirmPasswordCreate, "secret2");
        // Pending main-looper work runs before the second submit click.
        shadowOf(Looper.getMainLooper()).idle();
        password.findViewById(R.id.submit).performClick();
        assertEquals(text(R.string.ConfirmPasswordNotValid), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(password).getNextStartedActivity());
        // A stored session lets RegisterProfile load its form.
        session(unique("misty"));
        RegisterProfile profile = open(RegisterProfile.class, new Intent());
        assertTrue(waitUntil(() -> profile.findViewById(R.id.registerView).getVisibility() == View.VISIBLE));
        profile.findViewById(R.id.submit).performClick();
        assertEquals(text(R.string.errorPetType), ShadowToast.getTextOfLatestToast());
        String taken = unique("rex");
        newUser(taken, "secret1");
        // The saved username belongs to an existing user, so a complete profile must be refused
        // with the server's taken message and must not move on.
        SessionPrefs.saveCredentials(taken, "secret1", "secret1");
        fillProfile(profile);
        assertTrue(waitUntil(() -> ("The username " + taken + " is taken").equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void pictureIsCroppedToACircleAndUploaded() throws Exception {
        String token = session(unique("misty"));
        // Storage permissions are granted first so that the gallery button starts the picker
        // intent.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RegisterPickerPicture picker = open(RegisterPickerPicture.class, new Intent());
        picker.findViewById(R.id.gallery).performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = File.createTempFile("pet", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 300 by 200 opaque-free PNG is written for the gallery result.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo's file Uri is fed back as the gallery result, which must open the cropper.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageCircleCropper cropper = open(ImageCircleCropper.class, next(picker, ImageCircleCropper.class));
        cropper.findViewById(R.id.Submit).performClick();
        next(cropper, SubmitMyLocation.class);
        assertEquals("SubmitLocationPage", SessionPrefs.getPage());
        String path = api("GET", "api/user", token).getAsJsonObject("data").get("profile_photo").getAsString();
        assertEquals(path, SessionPrefs.getProfilePhoto());
        Bitmap circle = BitmapFactory.decodeStream(new URL(SERVER.url() + path).openStream());
        // The crop must be square at the shorter side, 200 = min(300, 200), with a transparent
        // corner outside the circle.
        assertEquals(200, circle.getWidth());
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        // A second picker opened with the session already saved must let Skip go straight to the
        // location step.
        RegisterPickerPicture again = open(RegisterPickerPicture.class, new Intent());
        again.findViewById(R.id.Skip).performClick();
        next(again, SubmitMyLocation.class);
    }

    @Test
    public void locationIsSentOrSkipped() {
        String token = session(unique("misty"));
        // These are the coordinates the server is later expected to hold for the user. They are
        // cleared once the map step ends.
        System.setProperty("pilapet.lat", "36.3");
        System.setProperty("pilapet.lng", "59.6");
        SubmitMyLocation submit = open(SubmitMyLocation.class, new Intent());
        submit.findViewById(R.id.submit).performClick();
        RegisterLocation map = open(RegisterLocation.class, next(submit, RegisterLocation.class));
        shadowOf(Looper.getMainLooper()).idle();
        // asked the first time (the request starts as an activity); once granted, the map's my-location button
        // takes the camera to the device
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        // The permission request was recorded as a started activity, so it is cleared before next
        // looks for MainActivity.
        shadowOf(map).clearNextStartedActivities();
        shadowOf(App.getInstance()).grantPermissions(asked.requestedPermissions);
        // The grant is reported back to the map directly, because Robolectric does not answer
        // permission requests itself.
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ProfileTest.myLocation(map.findViewById(R.id.mapView)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.submit).performClick();
        next(map, MainActivity.class);
        System.clearProperty("pilapet.lat");
        System.clearProperty("pilapet.lng");
        assertEquals("MainPage", SessionPrefs.getPage());
        JsonObject me = api("GET", "api/user", token).getAsJsonObject("data");
        assertEquals(36.3, me.get("lat").getAsDouble(), 1e-9);
        assertEquals(59.6, me.get("lng").getAsDouble(), 1e-9);
        // Skipping the location step must also lead to MainActivity.
        SubmitMyLocation skip = open(SubmitMyLocation.class, new Intent());
        skip.findViewById(R.id.Skip).performClick();
        next(skip, MainActivity.class);
    }
}
