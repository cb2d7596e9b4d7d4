/*
 * Feed payload with two arrays: posts, parsed into PostList groups, and profiles, kept as untyped
 * Objects with no getter. Both stay null when their key is absent.
 */
package co.brivedex.pilapet.Models.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedData {

    @SerializedName("profiles")
    @Expose
    private List<Object> profiles = null;
    @SerializedName("posts")
    @Expose
    private List<PostList> posts = null;

    public List<PostList> getPostLists() {
        return posts;
    }

}
