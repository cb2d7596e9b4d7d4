/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class BlockedEvent {
    private int id;

    public BlockedEvent(int id) {
        this.id = id;
    }

    public int getUserId() {
        return id;
    }
}
