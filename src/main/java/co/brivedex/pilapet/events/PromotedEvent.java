/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class PromotedEvent {
    private int id;

    public PromotedEvent(int id) {
        this.id =id;
    }

    public int getPostId() {
        return id;
    }
}
