/*
 * One group of feed posts; the JSON items array becomes the PostModel list from getPosts, or null
 * when missing.
 */
package co.brivedex.pilapet.Models.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public class PostList {

    @SerializedName("items")
    @Expose
    private List<PostModel> items = null;

    public List<PostModel> getPosts() {
        return items;
    }

}
