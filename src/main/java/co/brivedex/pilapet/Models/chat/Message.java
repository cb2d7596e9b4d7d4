/*
 * One chat message as parsed by Gson. The seen flag, date and sender flag arrive as numbers,
 * beside the text, an optional attached PostModel and the MessageUser who wrote it.
 */
package co.brivedex.pilapet.Models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.PostModel;

public class Message {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("is_seen")
    @Expose
    private int isSeen;
    @SerializedName("date")
    @Expose
    private double date;
    @SerializedName("is_me_sender")
    @Expose
    private int isMeSender;
    @SerializedName("post")
    @Expose
    private PostModel post;
    @SerializedName("user")
    @Expose
    private MessageUser user;


    /**
     * Returns the raw int from is_me_sender, not a boolean, so callers must compare it against a
     * value themselves.
     */
    public int isMeSender() {
        return isMeSender;
    }

    public String getMessage() {
        return message;
    }

    public PostModel getPost() {
        return post;
    }

    public MessageUser getUser() {
        return user;
    }
}
