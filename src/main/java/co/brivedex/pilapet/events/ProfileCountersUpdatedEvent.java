/*
 * Event holding a UserCounts object nested in UserStatsResponse.UserStatsData. The constructor
 * stores it and the getter returns the same reference.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.UserStatsResponse;

public class ProfileCountersUpdatedEvent {
    private UserStatsResponse.UserStatsData.UserCounts counts;

    public ProfileCountersUpdatedEvent(UserStatsResponse.UserStatsData.UserCounts counts) {
        this.counts = counts;
    }

    public UserStatsResponse.UserStatsData.UserCounts getCounts() {
        return counts;
    }
}
