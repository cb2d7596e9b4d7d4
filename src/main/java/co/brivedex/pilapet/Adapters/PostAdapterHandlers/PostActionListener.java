/*
 * Callbacks through which view holders report like, unlike, bookmark and double-tap like requests,
 * each by adapter position and post id.
 */
package co.brivedex.pilapet.Adapters.PostAdapterHandlers;

public interface PostActionListener {
    void unlike(int position, int postId);

    void removeBookmark(int position, int postId);

    void like(int position, int postId);

    void addBookmark(int position, int postId);

    void onLikeRequested(int position, int postId);

}
