/*
 * Gson model for one article sent by the server. The id, title and two timestamps map from the
 * snake_case keys, with the timestamps held as doubles, and only id and title have getters.
 */
package co.brivedex.pilapet.Models.articles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("created_at")
    @Expose
    private double createdAt;
    @SerializedName("updated_at")
    @Expose
    private double updatedAt;


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
