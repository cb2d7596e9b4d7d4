/*
 * Wraps a single comment found under the data key, next to the fields inherited from BaseResponse;
 * getComment returns null when data is absent.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private CommentModel comment;

    public CommentModel getComment() {
        return comment;
    }
}
