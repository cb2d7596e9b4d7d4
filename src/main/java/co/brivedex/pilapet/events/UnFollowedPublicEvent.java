/*
 * Event carrying one int id, returned by getUserId.
 */
package co.brivedex.pilapet.events;

public class UnFollowedPublicEvent {
    private int id;

    public UnFollowedPublicEvent(int id) {
        this.id = id;
    }

    public int getUserId() {
        return id;
    }
}
