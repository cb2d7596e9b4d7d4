/*
 * Shows a video trimmer for the video path in the launching intent, but only once storage
 * permissions are granted, and hands the trimmed file to the video-post screen. onCreate registers
 * for events, binds views, then requests permissions. Only a grant runs setupVideoTrimmer, which
 * needs the bound videoTrimmer. The trimmer then calls back onTrimStarted to show a loading
 * dialog, getResult or onError to dismiss it, and cancelAction. disposables holds the permission
 * subscriptions and is disposed in onDestroy, where the event-bus registration is also undone.
 */
package co.brivedex.pilapet.Activities.FilterVideo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.LoadingDialog;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.PostCreatedEvent;


import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Trims a video passed in by path, then opens the video-post screen. It closes itself when a post
 * is created or the trimmer reports cancelAction.
 */
public class FilterVideo extends AppCompatActivity implements
        OnTrimVideoListener,
        life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener {

    /**
     * Filled by the view binding during ButterKnife.bind, and set back to null by unbind.
     */
    K4LVideoTrimmer videoTrimmer;
    /**
     * Created in onTrimStarted and stays null if no trim has started, hence the null checks before
     * dismiss.
     */
    private LoadingDialog loadingDialog;
    private RxPermissions permissions;
    private io.reactivex.disposables.CompositeDisposable disposables;

    private void setupVideoTrimmer() {
        // Stays empty when there is no launching intent.
        String path = "";
        Intent videoTrimmerIntent = getIntent();
        if (null != videoTrimmerIntent) {
            path = videoTrimmerIntent.getStringExtra("EXTRA_VIDEO_PATH");
        }

        videoTrimmer.setMaxDuration(60);
        videoTrimmer.setOnTrimVideoListener(this);
        videoTrimmer.setOnK4LVideoListener(this);
        // The trimmed output is written under the shared public Movies directory, which is why
        // storage permission is requested before setup.
        String destinationPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).toString();
        videoTrimmer.setDestinationPath(destinationPath);
        videoTrimmer.setVideoURI(Uri.parse(path));
        videoTrimmer.setVideoInformationVisibility(true);
    }

    // Asks again until storage access is granted; closes the screen if it is denied permanently.
    private void requestStoragePermission() {
        // Each retry adds another subscription to disposables, so onDestroy cancels them all
        // together.
        disposables.add(permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted) {
                        setupVideoTrimmer();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestStoragePermission();
                    } else {
                        finish();
                    }
                }));
    }

    @Override
    public void cancelAction() {
        finish();
    }

    @Override
    public void getResult(Uri uri) {
        // Dismisses the dialog created in onTrimStarted, if one was shown.
        if (loadingDialog != null)
            loadingDialog.dismiss();

        // Navigation is posted to the main thread in case the callback arrives on another thread.
        // The trimmer view's current pixel width and height are passed along with the file path.
        runOnUiThread(() -> ActivityNavigator.openCreateVideoPost(
                this,
                uri.getPath(),
                videoTrimmer.getWidth(),
                videoTrimmer.getHeight()
        ));
    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void onError(String message) {
        // Both the dismissal and the toast touch the UI, so they run on the main thread.
        runOnUiThread(() -> {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets a PostCreatedEvent close the screen. It is paired with unregister
        // in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setContentView(R.layout.activity_filter_video);
        // Binding must come before requestStoragePermission, because a grant calls
        // setupVideoTrimmer, which uses videoTrimmer.
        ButterKnife.bind(this);

        permissions = new RxPermissions(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();

        requestStoragePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending permission request so its callback cannot run on a destroyed
        // activity.
        disposables.dispose();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCreated(PostCreatedEvent event) {
        // Delivered on the main thread. Once the post exists, this screen is closed.
        finish();
    }

    @Override
    public void onTrimStarted() {
        // A new dialog is made for each trim and replaces the reference kept for later dismissal.
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(this, false);
    }
}
