/*
 * Response body whose data array deserializes into a list of Article, with the shared fields
 * coming from BaseResponse. getData returns null when the key is absent.
 */
package co.brivedex.pilapet.Models.articles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

import java.util.List;

public class ArticleListResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<Article> data;

    public List<Article> getData() {
        return data;
    }

}
