/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class UnBlockedEvent {
    private int id;

    public UnBlockedEvent(int id) {
        this.id = id;
    }

    public int getUserId() {
        return id;
    }
}
