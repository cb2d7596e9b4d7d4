/*
 * Wraps a list of UsernameModel entries found under data; the list is null when that key is
 * missing.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsernamesResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<UsernameModel> usernames;

    public List<UsernameModel> getUsernames() {
        return usernames;
    }
}
