/*
 * A city entry. getId, getCountyId and getValue all return the same id, and getName and
 * getCountyName both return name. persianName is a separate field.
 */
package co.brivedex.pilapet.Models.city;

/**
 * A city (county) found by the city search.
 */
public class City {
    private int id;
    private String name;
    private String persianName;

    public int getId() {
        return id;
    }

    public int getCountyId() {
        return id;
    }

    public int getValue() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountyName() {
        return name;
    }

    public String getPersianName() {
        return persianName;
    }
}
