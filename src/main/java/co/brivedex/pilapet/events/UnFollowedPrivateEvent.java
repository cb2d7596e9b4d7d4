/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class UnFollowedPrivateEvent {
    private int id;

    public UnFollowedPrivateEvent(int id) {
        this.id = id;
    }

    public int getUserId() {
        return id;
    }
}
