/*
 * Holds one comment decoded from JSON by Gson, with its author nested as CommentUser. The like
 * count and the liked flag are the only fields with setters, so those two can be changed in place
 * after decoding; every other field keeps the value it was decoded with.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("reply_to")
    @Expose
    private int replyTo;
    @SerializedName("post_id")
    @Expose
    private int postId;
    @SerializedName("likes_count")
    @Expose
    private int likesCount;
    @SerializedName("is_liked")
    @Expose
    private boolean isLiked;
    @SerializedName("is_owner")
    @Expose
    private boolean isOwner;
    @SerializedName("user")
    @Expose
    private CommentUser user;

    public String getText() {
        return comment;
    }

    /**
     * Changes only this object's copy of the count; nothing in this class sends the new value
     * anywhere.
     */
    public void setLikeCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likesCount;
    }

    /**
     * Returns the nested author object, which is null when the JSON carried no user key.
     */
    public CommentUser getCustomer() {
        return user;
    }

    public int getCustomerId() {
        return userId;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Returns the is_owner flag as received, so whether a comment counts as deletable depends on
     * that decoded value and not on any comparison of user ids made here.
     */
    public boolean isDeletable() {
        return isOwner;
    }

    public static class CommentUser {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("profile_photo")
        @Expose
        private String profilePhoto;

        /**
         * Returns the photo string exactly as decoded, which is null when profile_photo is
         * missing.
         */
        public String getAvatar() {
            return profilePhoto;
        }

        public String getName() {
            return username;
        }
    }
}
