/*
 * A blocked user row read through getters only. Its fields stay at their defaults of 0 or null
 * unless filled from outside.
 */
package co.brivedex.pilapet.Models.blocked;

/**
 * A user the signed-in user has blocked.
 */
public class BlockedUser {
    private int id;
    private String username;
    private String name;
    /**
     * This is camelCase, unlike profile_photo in the post models.
     */
    private String profilePhoto;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }
}
