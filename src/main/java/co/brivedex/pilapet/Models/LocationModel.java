/*
 * Collects the settings of a location search: address, coordinates, pet type and radius are set
 * one at a time and then read back through getters. setPetTypeId writes type and setDistance
 * writes radius, so the setter names differ from the getter names for the same values.
 */
package co.brivedex.pilapet.Models;

public class LocationModel {

    private String name, address;
    private double latitude, longitude;
    private int type, radius;

    /**
     * name has no setter here, so on an instance built by this code it returns null.
     */
    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setPetTypeId(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDistance(int radius) {
        this.radius = radius;
    }

    public int getType() {
        return type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }
}
