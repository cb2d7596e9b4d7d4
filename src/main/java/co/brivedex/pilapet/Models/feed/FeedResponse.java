/*
 * Top-level feed response; getFeed returns the FeedData object under the data key, or null if the
 * server omits it.
 */
package co.brivedex.pilapet.Models.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

public class FeedResponse  extends BaseResponse{

    @SerializedName("data")
    @Expose
    private FeedData data;

    public FeedData getFeed() {
        return data;
    }

}
