/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class PostDeletedEvent {
    private int id;

    public PostDeletedEvent(int id) {
        this.id = id;
    }

    public int getPostId() {
        return id;
    }
}
