/*
 * Event carrying one int id, returned by getPostId.
 */
package co.brivedex.pilapet.events;

public class BookMarkedEvent {
    private int id;

    public BookMarkedEvent(int id) {
        this.id = id;
    }

    public int getPostId() {
        return id;
    }
}
