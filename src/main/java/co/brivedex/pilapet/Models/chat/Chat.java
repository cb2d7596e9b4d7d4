package co.brivedex.pilapet.Models.chat;

/**
 * One conversation in the list: the other user and the last message text.
 */
public class Chat {
    private MessageUser user;
    private String text;

    public MessageUser getUser() {
        return user;
    }

    public String getText() {
        return text;
    }
}
