/*
 * Event holding a PostModel reference, returned unchanged by getPost.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.PostModel;

public class BookMarkAddedEvent {
    private PostModel post;

    public BookMarkAddedEvent(PostModel post) {
        this.post = post;
    }

    public PostModel getPost() {
        return post;
    }

}
