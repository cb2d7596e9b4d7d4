/*
 * A post as a @Parcel model. MyPostInformationDialog wraps the whole object into arguments, while
 * CustomerPostInformationDialog passes on only getId. Setters cover the caption, counters, county,
 * comment flag, liked, bookmarked and promoted flags and the tagged people, so these can be
 * changed on an instance in place. id, user_id, contents, thumbnail, post_type, post_owner and
 * user have getters only.
 */
package co.brivedex.pilapet.Models;

import org.parceler.Parcel;

import java.util.List;

/**
 * A post: its file (contents), counters, tagged people, location and the poster.
 */
@Parcel
public class PostModel {
    /**
     * This id is the value passed to the delete and report dialogs.
     */
    int id;
    /**
     * user_id is the poster's id, and user below holds the poster's fuller details.
     */
    int user_id;
    String caption;
    String contents;
    String thumbnail;
    String post_type;
    /**
     * The counters are plain ints with setters. Nothing here keeps them in step with is_liked or
     * the comments.
     */
    int comments_count;
    int likes_count;
    /**
     * county_id and county_name have separate setters, so changing one leaves the other as it was.
     */
    int county_id;
    String county_name;
    /**
     * This is an int, unlike the boolean flags below, so it is compared as a number.
     */
    int is_comment_enable;
    boolean is_liked;
    boolean is_bookmarked;
    boolean is_promoted;
    /**
     * post_owner has no setter. MyPostInformationDialog is the owner-side dialog, but it does not
     * read this flag itself.
     */
    boolean post_owner;
    /**
     * peoples is null when never filled, so callers must check before iterating.
     */
    List<PeoplesModel> peoples;
    User user;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getContents() {
        return contents;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPost_type() {
        return post_type;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getCounty_id() {
        return county_id;
    }

    public void setCounty_id(int county_id) {
        this.county_id = county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public int getIs_comment_enable() {
        return is_comment_enable;
    }

    public void setIs_comment_enable(int is_comment_enable) {
        this.is_comment_enable = is_comment_enable;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean isIs_bookmarked() {
        return is_bookmarked;
    }

    public void setIs_bookmarked(boolean is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }

    public boolean isIs_promoted() {
        return is_promoted;
    }

    public void setIs_promoted(boolean is_promoted) {
        this.is_promoted = is_promoted;
    }

    public boolean isPost_owner() {
        return post_owner;
    }

    public List<PeoplesModel> getPeoples() {
        return peoples;
    }

    public void setPeoples(List<PeoplesModel> peoples) {
        this.peoples = peoples;
    }

    public User getUser() {
        return user;
    }

    @Parcel
    public static class User {
        int id;
        String username;
        String profile_photo;
        int posts_count;
        int followers_count;
        int followings_count;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getProfile_photo() {
            return profile_photo;
        }

        public int getPosts_count() {
            return posts_count;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }
    }
}
