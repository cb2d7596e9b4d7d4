package co.brivedex.pilapet.Models;

import org.parceler.Parcel;

/**
 * A person picked to be tagged in a new or edited post.
 */
@Parcel
public class TaggedPeopleModel {
    int id;
    String username;

    public TaggedPeopleModel() {
    }

    public TaggedPeopleModel(int id, String username) {
        this.id = id;
        this.username = username;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
