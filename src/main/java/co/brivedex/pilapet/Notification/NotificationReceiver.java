/*
 * Firebase messaging service that passes each incoming message with a non-empty data map to
 * NotificationHelper.handleMessage and then logs the map. Messages without data fields go no
 * further.
 */
package co.brivedex.pilapet.Notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationReceiver extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            NotificationHelper.handleMessage(NotificationReceiver.this, remoteMessage.getData());
            Log.i("notification",remoteMessage.getData().toString());
        }
    }
}
