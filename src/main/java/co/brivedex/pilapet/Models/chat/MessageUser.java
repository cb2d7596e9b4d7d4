/*
 * Sender profile embedded in a Message, with id, username, name and profile photo taken from the
 * server's snake_case keys.
 */
package co.brivedex.pilapet.Models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageUser {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("profile_photo")
    @Expose
    private String profilePhoto;

    public int getId() {
        return id;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getUsername() {
        return username;
    }

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Same value as getProfilePhoto, since both read profilePhoto.
     */
    public String getAvatar() {
        return profilePhoto;
    }
}
