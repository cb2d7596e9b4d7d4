/*
 * Holds minimal user fields decoded by Gson; only the username and photo have getters, and each
 * returns null if its key is missing.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_photo")
    @Expose
    private String profilePhoto;

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getUsername() {
        return username;
    }
}
