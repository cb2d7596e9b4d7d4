/*
 * A user returned by the nearby search, with location, profile and pet details. Only age, gender,
 * id, coordinates, marker, photo and username have getters, while bio, name, distance, pet type
 * and the sterilized and privacy flags are parsed but kept private.
 */
package co.brivedex.pilapet.Models.nearby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearbyUser {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("lat")
    @Expose
    private double lat;
    /**
     * The JSON key long is a Java keyword and cannot name a field, so SerializedName maps it onto
     * lng.
     */
    @SerializedName("long")
    @Expose
    private double lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_photo")
    @Expose
    private String profilePhoto;
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("pet_type")
    @Expose
    private int petType;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Kept as the raw int from the JSON, like is_private, rather than as a boolean.
     */
    @SerializedName("sterilized")
    @Expose
    private int sterilized;
    @SerializedName("is_private")
    @Expose
    private int isPrivate;
    @SerializedName("age")
    @Expose
    private int age;
    @SerializedName("marker")
    @Expose
    private String marker;


    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getMarker() {
        return marker;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getUsername() {
        return username;
    }
}
