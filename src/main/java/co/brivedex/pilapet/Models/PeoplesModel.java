package co.brivedex.pilapet.Models;

import org.parceler.Parcel;

/**
 * A person tagged in a post.
 */
@Parcel
public class PeoplesModel {
    int id;
    String username;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
