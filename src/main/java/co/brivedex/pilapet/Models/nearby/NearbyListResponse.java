/*
 * Response listing nearby users; the data array maps to NearbyUser objects, and getData returns
 * that list or null when absent.
 */
package co.brivedex.pilapet.Models.nearby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

import java.util.List;

public class NearbyListResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<NearbyUser> data;

    public List<NearbyUser> getData() {
        return data;
    }

}
