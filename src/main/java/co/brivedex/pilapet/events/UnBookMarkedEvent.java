/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class UnBookMarkedEvent {
    private int id;

    public UnBookMarkedEvent(int id) {
        this.id = id;
    }

    public int getPostId() {
        return id;
    }
}
