/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class UnRequestedEvent {

    public int getUserId() {
        return id;
    }

    private int id;

    public UnRequestedEvent(int id) {
        this.id = id;
    }
}
