/*
 * Response whose data array becomes a list of ServiceItem, returned by getResults, or null when
 * the key is missing.
 */
package co.brivedex.pilapet.Models.pickTypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

import java.util.List;

public class ServiceListResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<ServiceItem> data;

    public List<ServiceItem> getResults() {
        return data;
    }

}
