package co.brivedex.pilapet.Models;

/**
 * A user found by username search; send marks a row the post was already sent to.
 */
public class UsernameModel {
    private int id;
    private String username;
    private String name;
    private String profile_photo;
    private boolean send;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}
