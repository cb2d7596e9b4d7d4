/*
 * Decodes user counters from a two-level shape: data holds an object whose user key holds the
 * post, follower and following counts. Callers reach them through getStats().getCounters(), and
 * either step can return null when its key is missing.
 */
package co.brivedex.pilapet.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStatsResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private UserStatsData stats;

    public UserStatsData getStats() {
        return stats;
    }

    public static class UserStatsData {
        @SerializedName("user")
        @Expose
        private UserCounts user;

        /**
         * Returns null when the user key is missing, so chained calls need a null check first.
         */
        public UserCounts getCounters() {
            return user;
        }

        public static class UserCounts {
            /**
             * The counts are primitive ints, so an absent key reads as 0 instead of failing.
             */
            @SerializedName("posts_count")
            @Expose
            private int postsCount;
            @SerializedName("followers_count")
            @Expose
            private int followersCount;
            @SerializedName("followings_count")
            @Expose
            private int followingsCount;

            public int getFollowersCount() {
                return followersCount;
            }

            public int getFollowingsCount() {
                return followingsCount;
            }

            public int getPostsCount() {
                return postsCount;
            }
        }
    }

}
