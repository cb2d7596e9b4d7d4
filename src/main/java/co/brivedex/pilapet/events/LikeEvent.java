/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class LikeEvent {
    private int id;

    public LikeEvent(int id) {
        this.id = id;
    }

    public int getPostId() {
        return id;
    }
}
