/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class DoubleTapLikeEvent {
    private int id;

    public DoubleTapLikeEvent(int id) {
        this.id = id;
    }

    public int getPostId() {
        return id;
    }
}
