/*
 * Activities that extend this class are held in portrait orientation from creation.
 */
package co.brivedex.pilapet.Base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the normal activity setup is done before the orientation is requested.
        super.onCreate(savedInstanceState);

        //Lock portrait orientation app
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
