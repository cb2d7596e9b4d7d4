/*
 * Holds one entry of a user list as decoded from JSON. Follow status is the only value with a
 * setter, so the shown status can be changed locally without decoding the entry again.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSummaryModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as an int flag, so getIsPrivate returns the raw number instead of a boolean.
     */
    @SerializedName("is_private")
    @Expose
    private int isPrivate;
    @SerializedName("profile_photo")
    @Expose
    private String profilePhoto;
    /**
     * Holds the raw server code; this class gives its values no meaning and does not check what
     * setFollowStatus stores.
     */
    @SerializedName("follow_status")
    @Expose
    private int followStatus;

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getId() {
        return id;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public String getName() {
        return name;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getUsername() {
        return username;
    }


}
