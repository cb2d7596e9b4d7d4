/*
 * Posted by SendPostObserver after a successful send, carrying that send's conversation id.
 */
package co.brivedex.pilapet.events;

public class MessageSentEvent {
    private int id;

    public MessageSentEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
