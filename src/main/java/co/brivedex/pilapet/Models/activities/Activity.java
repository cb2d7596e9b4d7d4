package co.brivedex.pilapet.Models.activities;

/**
 * One row of the user's activity feed: who did it and when (epoch milliseconds).
 */
public class Activity {
    private ActivityActor actor;
    private long time;

    public ActivityActor getActor() {
        return actor;
    }

    public long getTime() {
        return time;
    }
}
