package co.brivedex.pilapet.Models.search;

import co.brivedex.pilapet.Models.PostsPageResponse;

/**
 * Reply of the post (hashtag) search: a page of posts like PostsPageResponse.
 */
public class PostSearchModel extends PostsPageResponse {
}
