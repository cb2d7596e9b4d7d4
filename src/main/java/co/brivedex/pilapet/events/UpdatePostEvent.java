/*
 * Event holding a PostModel reference, returned unchanged by getPost.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.PostModel;

public class UpdatePostEvent {
    private PostModel post;


    public UpdatePostEvent(PostModel post) {
        this.post = post;
    }

    public PostModel getPost() {
        return post;
    }

}
