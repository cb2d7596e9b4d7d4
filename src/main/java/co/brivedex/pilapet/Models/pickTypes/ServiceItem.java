/*
 * A selectable service returned by the server, with title, description, price, duration and a full
 * flag. Gson fills the fields, and some getters expose them under other names.
 */
package co.brivedex.pilapet.Models.pickTypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceItem {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("created_at")
    @Expose
    private double createdAt;
    @SerializedName("updated_at")
    @Expose
    private double updatedAt;
    @SerializedName("full")
    @Expose
    private boolean full;



    public String getDescription() {
        return description;
    }

    /**
     * Returns the duration field unchanged, under a different name.
     */
    public int getTime() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    /**
     * True when the server marks the service as full.
     */
    public boolean isDisabled() {
        return full;
    }

    /**
     * Returns only the title, so any view that renders the item through toString shows just that
     * title, or null if the key was missing.
     */
    @Override
    public String toString() {
        return title;
    }
}
