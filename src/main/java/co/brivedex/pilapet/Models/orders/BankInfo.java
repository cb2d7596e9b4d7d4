/*
 * Holds the bank_url string the server returns; getBankUrl hands it back unchanged.
 */
package co.brivedex.pilapet.Models.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo {

    @SerializedName("bank_url")
    @Expose
    private String bankUrl;

    public String getBankUrl() {
        return bankUrl;
    }

}
