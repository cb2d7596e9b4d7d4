package co.brivedex.pilapet.Models;

import org.parceler.Parcel;

/**
 * A pet type (animal) with its icon path; spinners show the title.
 */
@Parcel
public class PetTypeModel {
    int id;
    String title;
    String icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return title;
    }
}
