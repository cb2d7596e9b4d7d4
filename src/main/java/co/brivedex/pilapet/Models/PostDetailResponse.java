/*
 * Wraps one post found under the data key; getPost and getResult return the same object, which is
 * null if data is absent.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDetailResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private PostModel post;

    public PostModel getPost() {
        return post;
    }

    public PostModel getResult() {
        return post;
    }
}
