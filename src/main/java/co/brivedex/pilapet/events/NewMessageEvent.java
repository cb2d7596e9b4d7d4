/*
 * Posted by SendPostObserver after a successful send. It pairs the observer's id with the returned
 * Message, and getUserId returns that id.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.chat.Message;

public class NewMessageEvent {
    private int id;
    private Message message;

    public NewMessageEvent(int id, Message message) {
        this.id = id;
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public int getUserId() {
        return id;
    }
}
