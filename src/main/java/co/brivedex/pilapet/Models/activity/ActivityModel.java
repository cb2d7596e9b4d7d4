package co.brivedex.pilapet.Models.activity;

import co.brivedex.pilapet.Models.BaseResponse;

/**
 * Reply of the user activity call.
 */
public class ActivityModel extends BaseResponse {
    private ActivityListModel data;

    public ActivityListModel getResults() {
        return data;
    }
}
