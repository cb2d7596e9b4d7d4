/*
 * Wraps a list of user summaries under the data key; getPeoples and getResults return the same
 * list, which is null if the key is absent.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PeoplesResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<UserSummaryModel> peoples;

    public List<UserSummaryModel> getPeoples() {
        return peoples;
    }

    public List<UserSummaryModel> getResults() {
        return peoples;
    }
}
