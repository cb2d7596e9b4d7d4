/*
 * Unwraps a paged list of posts: the outer data key holds a page object, and that page's own data
 * key holds the posts. The outer getters reach through the page, and getPosts, getData and
 * getResults all return the same list.
 */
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

    public List<PostModel> getPosts() {
        // Checks for a missing page first, so callers get null instead of a NullPointerException.
        return page == null ? null : page.posts;
    }

    /**
     * True whenever the list exists, so an empty list still counts as having posts.
     */
    public boolean hasPosts() {
        return getPosts() != null;
    }

    public List<PostModel> getData() {
        return getPosts();
    }

    public List<PostModel> getResults() {
        return getPosts();
    }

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
