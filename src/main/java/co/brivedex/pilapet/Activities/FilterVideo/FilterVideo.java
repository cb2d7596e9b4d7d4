package co.brivedex.pilapet.Activities.FilterVideo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.m;

import butterknife.ButterKnife;

import c.g.a.e_2;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.LoadingDialog;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.PostCreatedEvent;

import io.reactivex.c.g;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.a.d_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Trims a video passed in by path, then opens the video-post screen. It closes itself when a post
 * is created or the trimmer reports G.
 */
public class FilterVideo extends m implements
        d_2,
        life.knowledge4.videotrimmer.a.a_2 {

    K4LVideoTrimmer videoTrimmer;
    private LoadingDialog loadingDialog;
    private e_2 permissions;
    private io.reactivex.disposables.a_2 disposables;

    private void setupVideoTrimmer() {
        String path = "";
        Intent videoTrimmerIntent = getIntent();
        if (null != videoTrimmerIntent) {
            path = videoTrimmerIntent.getStringExtra("EXTRA_VIDEO_PATH");
        }

        // Caps the clip the user can keep at a maximum duration of 60.
        videoTrimmer.setMaxDuration(60);
        videoTrimmer.setOnTrimVideoListener(this);
        videoTrimmer.setOnK4LVideoListener(this);
        // The trimmed output goes to the shared public Movies directory, which is why storage
        // access must be granted before the trimmer is set up.
        String destinationPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).toString();
        videoTrimmer.setDestinationPath(destinationPath);
        videoTrimmer.setVideoURI(Uri.parse(path));
        videoTrimmer.setVideoInformationVisibility(true);
    }

    // Asks again until storage access is granted.
    private void requestStoragePermission() {
        // The subscription is held in disposables so onDestroy stops a pending permission prompt.
        disposables.b(permissions.b(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .b((g<Boolean>) granted ->
                {
                    if (granted) {
                        setupVideoTrimmer();
                    } else {
                        requestStoragePermission();
                    }
                }));
    }

    @Override
    public void G() {
        finish();
    }

    @Override
    public void b(Uri uri) {
        if (loadingDialog != null)
            loadingDialog.dismiss();

        // Navigation is run on the UI thread whichever thread delivers the trimmed file. The size
        // passed on is the trimmer view's size.
        runOnUiThread(() -> ActivityNavigator.openCreateVideoPost(
                this,
                uri.getPath(),
                videoTrimmer.getWidth(),
                videoTrimmer.getHeight()
        ));
    }

    @Override
    public void z() {

    }

    @Override
    public void b(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole activity lifetime so onPostCreated can close this screen.
        // Unregistered in onDestroy.
        org.greenrobot.eventbus.e_2.a().b(this);
        setContentView(R.layout.activity_filter_video);
        ButterKnife.a(this);

        // Both must exist before requestStoragePermission, which uses them straight away.
        permissions = new e_2(this);
        disposables = new io.reactivex.disposables.a_2();

        requestStoragePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        org.greenrobot.eventbus.e_2.a().c(this);
    }

    @org.greenrobot.eventbus.n(threadMode = ThreadMode.MAIN)
    public void onPostCreated(PostCreatedEvent event) {
        finish();
    }

    @Override
    public void u() {
        loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(this, false);
    }
}
