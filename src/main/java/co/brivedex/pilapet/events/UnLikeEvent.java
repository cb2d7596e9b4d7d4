/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class UnLikeEvent {
    private int id;

    public UnLikeEvent(int id) {
        this.id = id;
    }

    public int getPostId() {
        return id;
    }
}
