/*
 * Callbacks the comment rows raise to delete a comment by position and id, and to like or unlike
 * one by id.
 */
package co.brivedex.pilapet.Adapters.CommentAdapter;

public interface CommentActionListener {
    void delete(int position, int id);
    void like(int id);
    void unlike(int id);
}
