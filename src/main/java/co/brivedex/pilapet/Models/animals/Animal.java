package co.brivedex.pilapet.Models.animals;

/**
 * An animal (pet type) with its image and title (username).
 */
public class Animal {
    private int id;
    private String image;
    private String username;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return username;
    }
}
