/*
 * Wraps a single post found under the data key; getPost returns null when that key is missing.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private PostModel post;

    public PostModel getPost() {
        return post;
    }

}
