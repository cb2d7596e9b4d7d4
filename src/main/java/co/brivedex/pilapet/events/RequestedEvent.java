/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class RequestedEvent {
    private int id;

    public RequestedEvent(int id) {
        this.id = id;
    }

    public int getUserId() {
        return id;
    }
}
