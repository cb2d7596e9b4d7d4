/*
 * Gson wrapper for a JSON object holding a data array of Message; getData and getItems both return
 * that same list.
 */
package co.brivedex.pilapet.Models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatData {

    @SerializedName("data")
    @Expose
    private List<Message> data;

    public List<Message> getData() {
        return data;
    }

    public List<Message> getItems() {
        return data;
    }

}
