package co.brivedex.pilapet.Models.activity;

import java.util.List;

import co.brivedex.pilapet.Models.activities.Activity;

/**
 * The activity rows and the flag (1 or 0) telling whether follow requests are waiting.
 */
public class ActivityListModel {
    private List<Activity> activities;
    private int hasFollowRequests;

    public List<Activity> getActivities() {
        return activities;
    }

    public int getHasFollowRequests() {
        return hasFollowRequests;
    }
}
