package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostsPageResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private PostsPage page;

    public PostsPage getPage() {
        return page;
    }

    /**
     * "data" appears twice: the outer key holds this page object and the inner key its post list,
     * as in {"data":{"current_page":2,"data":[...]}}.
     */
    public class PostsPage {
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("data")
        @Expose
        private List<PostModel> posts;

        public List<PostModel> getPosts() {
            return posts;
        }
    }
}
