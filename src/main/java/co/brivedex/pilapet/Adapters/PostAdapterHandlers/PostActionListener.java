package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

/**
 * Callbacks from post rows. Each call passes the row's adapter position and the post's id.
 */
public interface PostActionListener {
    void onCommentRequested(int position, int postId);

    void onDeleteRequested(int position, int postId);

    void onEditRequested(int position, int postId);

    void onShareRequested(int position, int postId);

    void onLikeRequested(int position, int postId);

    default void like(int position, int postId) { onEditRequested(position, postId); }

    default void unlike(int position, int postId) { onCommentRequested(position, postId); }

    default void addBookmark(int position, int postId) { onShareRequested(position, postId); }

    default void removeBookmark(int position, int postId) { onDeleteRequested(position, postId); }

}
