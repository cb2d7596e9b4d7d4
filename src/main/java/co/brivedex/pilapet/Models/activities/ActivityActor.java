package co.brivedex.pilapet.Models.activities;

/**
 * The user behind an activity row, its text and the post it concerns.
 */
public class ActivityActor {
    private int userId;
    private String username;
    private String profilePhoto;
    private String text;
    private int postId;
    private String postImage;

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getText() {
        return text;
    }

    public int getPostId() {
        return postId;
    }

    public String getPostImage() {
        return postImage;
    }
}
