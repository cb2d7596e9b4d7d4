/*
 * Wraps the list of comments found under the data key; the list is null, not empty, when that key
 * is missing from the JSON.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<CommentModel> comments;

    public List<CommentModel> getComments() {
        return comments;
    }
}
