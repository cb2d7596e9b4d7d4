/*
 * Drives the push receiver directly with built RemoteMessages and checks, through Robolectric
 * shadows, the notification it posts and the service that gets the message's extraData. The first
 * message runs with the default process state and expects the data to go straight to the receiver
 * service. The test then marks the app's process as cached, so the data waits in the
 * notification's tap intent. It then marks the process as foreground and sends malformed JSON,
 * which arrives as an empty string. Every check reads notification id 0, so each message is read
 * at the same id as the one before.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.brivedex.pilapet.Notification.NotificationReceiver;
import co.brivedex.pilapet.Notification.OpenedHandler;
import co.brivedex.pilapet.Notification.ReceiverHandler;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push data messages become notifications, and their extraData goes to the receiver or the tap's service. */
public class NotificationTest extends JobTest {

    @Test
    public void messagesShowNotificationsAndHandTheirDataToTheRightService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationReceiver receiver = Robolectric.buildService(NotificationReceiver.class).create().get();

        // Only this message has a picture, and its notification has a large icon; the second
        // message has none and no icon. Here no content intent is set, because the data is started
        // as a service at once.
        receiver.onMessageReceived(message("rex liked your post", "{\"post_id\":7}", "files/animal-1.png", "true"));
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("rex liked your post", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.app_name), shown.getChannelId());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertNotNull(shown.getLargeIcon());
        assertNull(shown.contentIntent);
        Intent started = shadowOf(app).getNextStartedService();
        // Resolving the intent through the package manager names the concrete service class,
        // whatever form of intent the receiver built.
        assertEquals(ReceiverHandler.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        assertEquals(7, new JSONObject(started.getStringExtra("data")).getInt("post_id"));
        // Starting Probe with the captured intent runs the service's own parsing of the "data"
        // extra. Only handleData is overridden, so got holds exactly what that parsing produced.
        Probe probe = Robolectric.buildService(Probe.class, started).create().startCommand(0, 1).get();
        assertTrue(waitUntil(() -> probe.got != null));
        assertEquals(7, probe.got.getInt("post_id"));

        // In the background a tap opens the data; in front the receiver gets it at once.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        receiver.onMessageReceived(message("mia follows you", "{\"user_id\":3}", null, null));
        shown = shadowOf(manager).getNotification(0);
        // The text is the "message" field, which message() always builds as the title plus "
        // today".
        assertEquals("mia follows you today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(shown.getLargeIcon());
        // With the process cached, nothing is started when the message arrives. The service start
        // happens only when the content intent is sent below.
        assertNull(shadowOf(app).getNextStartedService());
        shown.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedService();
        assertEquals(OpenedHandler.class.getName(), app.getPackageManager().resolveService(tapped, 0).serviceInfo.name);
        assertEquals(3, new JSONObject(tapped.getStringExtra("data")).getInt("user_id"));

        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // "{user_id:" is not valid JSON. In the foreground the receiver service is still started,
        // with an empty "data" extra rather than no start.
        receiver.onMessageReceived(message("broken data", "{user_id:", null, null));
        assertEquals("broken data", shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("", shadowOf(app).getNextStartedService().getStringExtra("data"));
    }

    /**
     * Builds a data-only message. Picture and autoRun keys are added only when non-null, so a null
     * argument leaves the key truly absent rather than present with a null value.
     */
    private static RemoteMessage message(String title, String extraData, String picture, String autoRun) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("pilapet").addData("title", title).addData("message", title + " today").addData("extraData", extraData);
        if (picture != null) b.addData("picture", picture);
        if (autoRun != null) b.addData("autoRun", autoRun);
        return b.build();
    }

    /** ReceiverHandler with its empty handleData recording what DataService parsed. */
    public static class Probe extends ReceiverHandler {
        /**
         * Volatile, so a write made by handleData on another thread is seen by the test's
         * waitUntil poll.
         */
        volatile JSONObject got;

        @Override
        public void handleData(JSONObject json) {
            got = json;
        }
    }
}
