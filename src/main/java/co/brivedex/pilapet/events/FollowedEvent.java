/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class FollowedEvent {
    private int id;

    public FollowedEvent(int id) {
        this.id = id;
    }

    public int getUserId() {
        return id;
    }
}
