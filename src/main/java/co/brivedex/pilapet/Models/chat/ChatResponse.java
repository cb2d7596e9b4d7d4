package co.brivedex.pilapet.Models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

/**
 * The message list is two levels deep: data, then data again inside ChatData.
 */
public class ChatResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ChatData data;

    public ChatData getData() {
        return data;
    }

}
