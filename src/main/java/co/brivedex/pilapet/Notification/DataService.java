/*
 * Base service that takes a JSON string from the data extra of its start intent, parses it off the
 * main thread in ParseTask and passes the object to handleData. onStartCommand stores the intent
 * in a field, and the task reads that field later when it runs.
 */
package co.brivedex.pilapet.Notification;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class DataService extends Service {

    private Intent intent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.intent = intent;
        new ParseTask().execute();
        // Asks the system to restart the service and deliver this intent again if the process dies
        // before the service stops.
        return START_REDELIVER_INTENT;
    }

    @SuppressLint("StaticFieldLeak")
    public class ParseTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... voids) {


            if (intent.hasExtra("data")) {

                try {
                    // Intents from NotificationHelper always carry data, as an empty string when
                    // there was no payload. That string makes new JSONObject throw JSONException,
                    // so handleData is skipped.
                    JSONObject jsonObject = new JSONObject(intent.getStringExtra("data"));
                    handleData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            return null;
        }
    }

    // Subclasses handle the parsed payload; the base service does not.
    public void handleData(JSONObject json) {
        // throw null raises a NullPointerException, so every subclass must override this method.
        throw null;
    }
}
