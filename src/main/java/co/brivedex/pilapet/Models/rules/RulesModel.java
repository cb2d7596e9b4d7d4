/*
 * Holds one rules record; getText returns the rules string, while id is parsed but has no getter.
 */
package co.brivedex.pilapet.Models.rules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RulesModel {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("rules")
    @Expose
    private String rules;

    public String getText() {
        return rules;
    }

}
