package co.brivedex.pilapet.Models.rules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

/**
 * Wraps one RulesModel under the JSON key data; null when the key is absent.
 */
public class RulesResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private RulesModel data;

    public RulesModel getResults() {
        return data;
    }

}
