/*
 * Chat response with two independent parts: data, parsed into ChatData, which holds the message
 * list, and chats, a top-level array of Chat. Either is null when its key is missing.
 */
package co.brivedex.pilapet.Models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import co.brivedex.pilapet.Models.BaseResponse;

public class ChatResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ChatData data;

    public ChatData getData() {
        return data;
    }

    @SerializedName("chats")
    @Expose
    private List<Chat> chats;

    public List<Chat> getChats() {
        return chats;
    }

}
