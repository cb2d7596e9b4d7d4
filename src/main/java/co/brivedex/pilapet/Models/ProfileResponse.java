/*
 * Maps a user profile returned under data into the nested Profile class, which holds the profile's
 * identity, counts, follow state, contact details and posts. Several yes/no values arrive as ints
 * while is_blocked arrives as a boolean. isBlocked is the only field with a setter, so a block or
 * unblock can be shown in this object without decoding it again.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public static class Profile {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("profile_photo")
        @Expose
        private String profilePhoto;
        /**
         * Kept as an int, so isPrivate returns the raw number instead of a boolean, and callers
         * have to compare it themselves.
         */
        @SerializedName("is_private")
        @Expose
        private int isPrivate;
        @SerializedName("bio")
        @Expose
        private String bio;
        @SerializedName("posts_count")
        @Expose
        private int postsCount;
        /**
         * Holds the raw integer code sent by the server; this class gives its values no meaning.
         */
        @SerializedName("follow_status")
        @Expose
        private int followStatus;
        /**
         * The key string has to match the server's JSON key exactly; if they differ, Gson leaves
         * the field at 0 and raises no error.
         */
        @SerializedName("is_bussiness_account")
        @Expose
        private int isBusinessAccount;
        @SerializedName("followers_count")
        @Expose
        private int followersCount;
        @SerializedName("followings_count")
        @Expose
        private int followingsCount;
        /**
         * Decoded as a real boolean, unlike the int flags above, and it defaults to false when the
         * key is absent.
         */
        @SerializedName("is_blocked")
        @Expose
        private boolean isBlocked;
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("can_edit_profile")
        @Expose
        private int canEditProfile;
        @SerializedName("can_see_private_info")
        @Expose
        private int canSeePrivateInfo;
        /**
         * Null when the posts key is absent, which is different from an empty list, so check for
         * null before iterating.
         */
        @SerializedName("posts")
        @Expose
        private List<PostModel> posts;

        public String getBio() {
            return bio;
        }

        /**
         * Changes only this local object, so any view built from it has to be refreshed
         * separately.
         */
        public void setBlocked(boolean blocked) {
            isBlocked = blocked;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        /**
         * Primitive counts read as 0 when their keys are missing, so a missing value looks the
         * same as a real zero.
         */
        public int getFollowersCount() {
            return followersCount;
        }

        public int getFollowingsCount() {
            return followingsCount;
        }

        /**
         * Returns the raw int flag despite the is prefix, so compare it with a number rather than
         * using it as a condition.
         */
        public int isBusinessAccount() {
            return isBusinessAccount;
        }

        /**
         * Returns the decoded int unchanged, as with isBusinessAccount.
         */
        public int isPrivate() {
            return isPrivate;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public List<PostModel> getPosts() {
            return posts;
        }

        public int getPostsCount() {
            return postsCount;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public String getUsername() {
            return username;
        }

        public String getWebsite() {
            return website;
        }

        public boolean isBlocked() {
            return isBlocked;
        }
    }
}
