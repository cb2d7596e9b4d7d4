/*
 * Reads and writes the signed-in user's session values in the SharedPreferences returned by
 * App.getInstance().getPreferences(), so App must be initialised before any call. Every setter
 * opens an editor, puts its values and calls apply, which updates the in-memory copy at once and
 * writes to disk in the background, so a getter called right after sees the new value. Getters
 * fall back to an empty string, or to false for FirstGoMain, when a key was never written.
 * ActivityNavigator writes the Page and FirstGoMain entries as it moves between screens.
 */
package co.brivedex.pilapet.Base;

import android.content.SharedPreferences;

import co.brivedex.pilapet.App;

/**
 * Typed access to the persisted user session stored in SharedPreferences.
 */
public class SessionPrefs {

    // ----- auth token / credentials -----

    public static void setToken(String token) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        // The token is stored with a "Bearer " prefix, so setToken("abc") makes getToken return
        // "Bearer abc"; before any set, getToken returns "" with no prefix.
        editor.putString("Token", "Bearer " + token);
        editor.apply();
    }

    public static String getToken() {
        return App.getInstance().getPreferences().getString("Token", "");
    }

    public static String getUsername() {
        return App.getInstance().getPreferences().getString("Username", "");
    }

    public static String getPassword() {
        return App.getInstance().getPreferences().getString("Password", "");
    }

    public static String getConfirmPassword() {
        return App.getInstance().getPreferences().getString("confirmPassword", "");
    }

    public static void saveCredentials(String username, String password, String confirmPassword) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        // All three values go through one editor and a single apply, so they are written together.
        editor.putString("Username", username);
        editor.putString("Password", password);
        editor.putString("confirmPassword", confirmPassword);
        editor.apply();
    }

    // ----- identity -----

    public static String getPhone() {
        return App.getInstance().getPreferences().getString("Phone", "");
    }

    public static void setPhone(String phone) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        editor.putString("Phone", phone);
        editor.apply();
    }

    public static String getEmail() {
        return App.getInstance().getPreferences().getString("Email", "");
    }

    public static void setEmail(String email) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        editor.putString("Email", email);
        editor.apply();
    }

    // ----- profile preview -----

    public static String getProfilePhoto() {
        return App.getInstance().getPreferences().getString("ProfilePhoto", "");
    }

    public static String getProfileUsername() {
        return App.getInstance().getPreferences().getString("ProfileUsername", "");
    }

    public static void setProfilePhotoAndUsername(String profilePhoto, String profileUsername) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        editor.putString("ProfilePhoto", profilePhoto);
        // Writes the same name under both "ProfileUsername" and "Username", replacing whatever
        // saveCredentials stored in "Username"; whichever of the two methods ran last decides what
        // getUsername returns.
        editor.putString("ProfileUsername", profileUsername).putString("Username", profileUsername);
        editor.apply();
    }

    // ----- navigation / registration flow -----

    public static String getPage() {
        return App.getInstance().getPreferences().getString("Page", "");
    }

    public static void setPage(String page) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        editor.putString("Page", page);
        editor.apply();
    }

    public static boolean getFirstGoMain() {
        return App.getInstance().getPreferences().getBoolean("FirstGoMain", false);
    }

    public static void setFirstGoMain(boolean flag) {
        SharedPreferences.Editor editor = App.getInstance().getPreferences().edit();
        editor.putBoolean("FirstGoMain", flag);
        editor.apply();
    }
}
