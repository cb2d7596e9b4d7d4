/*
 * Response for a bank request: data deserializes into a single BankInfo, read through getData, and
 * is null if missing.
 */
package co.brivedex.pilapet.Models.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.pilapet.Models.BaseResponse;

public class BankResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private BankInfo data;

    public BankInfo getData() {
        return data;
    }

}
