/*
 * Turns a push message's data map into a system notification and decides which service runs for
 * it. handleMessage reads the fields and parses extraData, then either starts the RECEIVER service
 * at once or prepares a tap that starts the OPENED service, and finally calls showNotification.
 * That method downloads the large icon through loadBitmap and, on Android 8 and later, creates the
 * channel before posting.
 */
package co.brivedex.pilapet.Notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {


    /**
     * setPackage keeps resolution inside this app, and a null payload becomes an empty string, so
     * the data extra is always present.
     */
    private static Intent createOpenedIntent(Context context, JSONObject extraData) {
        Intent intent = new Intent("co.briveDex.OPENED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("data", extraData != null ? extraData.toString() : "");
        return intent;
    }

    /**
     * Downloads the URL built by ServerUrl.buildServerUrl and decodes it, blocking the calling
     * thread. Any IOException or undecodable stream yields null, and the notification then has no
     * large icon.
     */
    private static Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL urlConnection = new URL(ServerUrl.buildServerUrl(url));
            connection = (HttpURLConnection) urlConnection.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return bitmap;
    }

    private static void showNotification(int id, Context context,
                                         String title, String message, String largeIcon,
                                         Uri sound, PendingIntent pendingLunch) {


        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // message is parsed as HTML and flattened to plain text here, and again below for the
        // content text.
        bigTextStyle.bigText(Html.fromHtml(message).toString());
        // The app name doubles as the channel id, so the builder and the channel created below
        // must use the same string.
        String idChanel = context.getResources().getString(R.string.app_name);


        //Display Advance Notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, idChanel);
        builder
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setSound(sound)
                .setStyle(bigTextStyle)
                .setVibrate(new long[]{1000, 1000})
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setLights(Color.BLUE, 3000, 3000)
                .setLargeIcon(loadBitmap(largeIcon))
                .setContentText(Html.fromHtml(message).toString());

        // pendingLunch is set only when no foreground process of this package was found; otherwise
        // the notification has no tap action.
        if (pendingLunch != null)
            builder.setContentIntent(pendingLunch);

        builder.setVibrate(new long[]{1000, 1000});


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below Android 8 the builder's sound, lights and vibration apply, and from Android 8 the
        // channel's settings do. Creating a channel again with an existing id keeps any settings
        // the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(idChanel, "Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 1000});
            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            notificationChannel.setSound(sound, att);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // handleMessage always passes id 0, so each new notification replaces the one before it.
        notificationManager.notify(id, builder.build());
    }

    /**
     * Reads title, message, picture (the large icon URL), autoRun and extraData. autoRun is true
     * only for the string true, ignoring case, so values such as 1 or yes count as false.
     */
    static void handleMessage(Context context, Map<String, String> data) {
        try {
            String title = data.get("title");
            String body = data.get("message");
            String largeIcon = data.get("largeIcon");
            String picture = data.get("picture");
            boolean autoRun = false;
            if (data.get("autoRun") != null)
                autoRun = Boolean.parseBoolean(data.get("autoRun"));
            PendingIntent pendingLunch = null;
            JSONObject extraData = null;
            // A malformed extraData string is logged and left null, so the service intents then
            // carry an empty data string.
            try {
                if (data.get("extraData") != null)
                    extraData = new JSONObject(data.get("extraData"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Example: autoRun=true with extraData {"x":1} starts RECEIVER with data {"x":1} at
            // once and attaches no tap action.
            if (autoRun)
                context.startService(createReceiverIntent(context, extraData));
            else {
                try {
                    // When no foreground process of this package is found, the tap gets a pending
                    // intent for OPENED; otherwise RECEIVER starts now. If this step throws, the
                    // exception is logged and the notification still appears without a tap action.
                    if (isAppInForeground(context)) {
                        pendingLunch = createPendingIntent(context, extraData);
                    } else
                        context.startService(createReceiverIntent(context, extraData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Exceptions not caught above, including any thrown while building the notification,
            // are swallowed silently, and no notification is shown.
            showNotification(0, context, title, body, picture, sound, pendingLunch);
        } catch (Exception ignored) {

        }
    }

    // Returns true when no foreground process belongs to this package.
    private static boolean isAppInForeground(Context context) {
        boolean result = true;
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processesInfoList = mActivityManager.getRunningAppProcesses();
        // If getRunningAppProcesses returns null this loop throws, and the inner catch in
        // handleMessage logs it.
        for (ActivityManager.RunningAppProcessInfo processInfo : processesInfoList) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String PkgName : processInfo.pkgList) {
                    if (PkgName.equals(context.getPackageName())) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same shape as createOpenedIntent but with the RECEIVER action; handleMessage starts it
     * directly rather than through a tap.
     */
    private static Intent createReceiverIntent(Context context, JSONObject extraData) {
        Intent intent = new Intent("co.briveDex.RECEIVER");
        intent.setPackage(context.getPackageName());
        intent.putExtra("data", extraData != null ? extraData.toString() : "");
        return intent;
    }

    private static PendingIntent createPendingIntent(Context context, JSONObject extraData) {
        // Request code 0 with FLAG_ONE_SHOT, so the tap can fire this intent only once;
        // FLAG_UPDATE_CURRENT replaces the extras of any pending intent still unfired.
        return PendingIntent.getService(context, 0, createOpenedIntent(context, extraData), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

    }
}
