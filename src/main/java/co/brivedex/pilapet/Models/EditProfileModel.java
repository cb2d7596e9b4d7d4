/*
 * The user's editable profile, marked @Parcel so Parceler can wrap it into a Bundle. Its nested
 * lists of PetTypeModel and PostModel are @Parcel types as well. Fields are package-private, and
 * setIs_promoted is the only public setter, so outside the package the model is read-only apart
 * from the promotion flag.
 */
package co.brivedex.pilapet.Models;

import org.parceler.Parcel;

import java.util.List;

/**
 * The signed-in user's own profile, as edited on the profile and settings screens.
 */
@Parcel
public class EditProfileModel {
    int id;
    String username;
    String name;
    String email;
    String mobile;
    String website;
    String bio;
    String gender;
    String birth_date;
    String breeds;
    /**
     * sterilized and pet_type are ints, not booleans or objects, so callers compare numbers.
     * pet_types holds the choices, separate from the chosen value.
     */
    int sterilized;
    int pet_type;
    /**
     * List and String fields are null when never filled, so callers must check before use.
     */
    List<PetTypeModel> pet_types;
    String profile_photo;
    String phone;
    String address;
    /**
     * lat and lng fall back to 0.0 when unset, which cannot be told apart from a real zero
     * coordinate.
     */
    double lat;
    double lng;
    /**
     * account_type is a single String, while account_types holds the list of choices.
     */
    String account_type;
    List<String> account_types;
    /**
     * These flags are ints, unlike is_promoted, so they are compared as numbers.
     */
    int is_bussiness_account;
    int is_private;
    boolean is_promoted;
    int email_confirmed;
    int mobile_confirmed;
    int posts_count;
    int followers_count;
    int followings_count;
    /**
     * Each post carries its own nested user object.
     */
    List<PostModel> posts;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWebsite() {
        return website;
    }

    public String getBio() {
        return bio;
    }

    public String getGender() {
        return gender;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public String getBreeds() {
        return breeds;
    }

    public int getSterilized() {
        return sterilized;
    }

    public int getPet_type() {
        return pet_type;
    }

    public List<PetTypeModel> getPet_types() {
        return pet_types;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAccount_type() {
        return account_type;
    }

    public List<String> getAccount_types() {
        return account_types;
    }

    public int getIs_bussiness_account() {
        return is_bussiness_account;
    }

    public int getIs_private() {
        return is_private;
    }

    public boolean isIs_promoted() {
        return is_promoted;
    }

    /**
     * This is the one public mutator. Changing the promotion state here updates only this
     * instance.
     */
    public void setIs_promoted(boolean is_promoted) {
        this.is_promoted = is_promoted;
    }

    public int getEmail_confirmed() {
        return email_confirmed;
    }

    public int getMobile_confirmed() {
        return mobile_confirmed;
    }

    public int getPosts_count() {
        return posts_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFollowings_count() {
        return followings_count;
    }

    public List<PostModel> getPosts() {
        return posts;
    }
}
