/*
 * Wraps the profile returned under the data key as an EditProfileModel, alongside the shared
 * BaseResponse fields.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private EditProfileModel profile;

    public EditProfileModel getProfile() {
        return profile;
    }

}
