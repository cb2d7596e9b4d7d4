package co.brivedex.pilapet.Models;

/**
 * Reply of the profile-changing calls; the updated profile sits under "data".
 */
public class ApiResult extends BaseResponse {
    private EditProfileModel data;

    public EditProfileModel getData() {
        return data;
    }

    public EditProfileModel getResults() {
        return data;
    }

    public EditProfileModel getProfile() {
        return data;
    }
}
