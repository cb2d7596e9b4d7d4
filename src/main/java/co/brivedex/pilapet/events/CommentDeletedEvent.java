package co.brivedex.pilapet.events;

/**
 * Tells the comment screens that a comment of a post was deleted.
 */
public class CommentDeletedEvent {
    private int postId;
    private int commentId;

    public CommentDeletedEvent(int postId, int commentId) {
        this.postId = postId;
        this.commentId = commentId;
    }

    public int getPostId() {
        return postId;
    }

    public int getCommentId() {
        return commentId;
    }
}
