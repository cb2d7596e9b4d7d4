/*
 * Gallery picker screen with a square preview on top and a grid of the first album folder below.
 * onCreate injects dependencies and builds the scanner, loader and permission helper, then
 * onViewCreated asks for storage access. Only a grant runs initialize, which takes a player, sizes
 * the views and starts the scan; the result returns on the main thread to onAlbumFoldersLoaded.
 * Grid taps switch the preview between the cropper and the video view, sharing the playing flag,
 * selectedFile and the player. submit hands the chosen file to a filter screen, and onDestroyView
 * releases the player, cancels pending work and unbinds the views.
 */
package co.brivedex.pilapet.Fragments.PickerGalleryFragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.PickerGalleryAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.GalleryView.CoordinatorLinearLayout;
import co.brivedex.pilapet.Core.GalleryView.CoordinatorRecyclerView;
import co.brivedex.pilapet.Core.Picker.AlbumFile;
import co.brivedex.pilapet.Core.Picker.AlbumFolder;
import co.brivedex.pilapet.Core.Picker.AlbumScanner;
import co.brivedex.pilapet.Core.Picker.ValueStore;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.Core.ScreenUtils;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.fenchtose.nocropper.CropperView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zxy.tiny.Tiny;

import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;

import java.util.List;
import java.util.Objects;

public class PickerGalleryFragment extends Fragment implements AlbumFoldersListener, PickerGalleryAdapter.OnItemActionListener, CoordinatorLinearLayout.SwitchToolbarListener {

    /**
     * Filled by PickerGalleryFragmentMembersInjector and passed to the grid adapter for loading
     * thumbnails.
     */
    RequestManager requestManager;
    /**
     * These view fields are set by PickerGalleryFragment_ViewBinding in onCreateView and set back
     * to null by unbind in onDestroyView.
     */
    ConstraintLayout layout;
    CoordinatorRecyclerView recycler;
    CoordinatorLinearLayout parent;
    CropperView imageView;
    PlayerView videoView;
    AppCompatImageView videoIcon;


    private SimpleExoPlayer player;
    private ValueStore<Long> sizeLimits;
    private ValueStore<Long> durationLimits;
    private ValueStore<String> pathFilters;
    private Unbinder unbinder;
    private im.ene.toro.exoplayer.ExoCreator playerManager;

    /**
     * Tracks whether the player was last told to play; playVideo and pauseVideo keep it, the video
     * icon and the player in step.
     */
    private boolean playing = false;
    private PickerListener listener;

    private com.tbruyelle.rxpermissions2.RxPermissions permissions;

    private AlbumLoader loader;
    /**
     * File currently previewed; submit does nothing while it is null.
     */
    private AlbumFile selectedFile = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_picker_gallery, null);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemSelected(int position, AlbumFile albumFile) {
        showImage(albumFile);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No scan starts until storage access is granted, because initialize runs only from the
        // permission result.
        requestPermissions();
    }

    public void setPickerListener(PickerListener listener) {
        this.listener = listener;
    }

    /**
     * Worked example at density 3 on a 1080 by 1920 screen: the toolbar is 168 px and the tab bar
     * 204 px, so the grid gets 1920 - 168 - 204 = 1548 px and the parent 1080 + 1548 = 2628 px.
     */
    private void setupLayout() {
        parent.setSwitchToolbar(this);
        final int screenWidth = ScreenUtils.getScreenWidth();
        final int toolbarHeight = ScreenUtils.dpToPx(56);
        final int tabHeight = ScreenUtils.dpToPx(68);
        parent.setTopViewParams(screenWidth, toolbarHeight);
        // square preview on top, the grid takes the rest of the screen
        layout.getLayoutParams().height = ScreenUtils.getScreenWidth();
        recycler.getLayoutParams().height = ScreenUtils.getScreenHeight() - toolbarHeight - tabHeight;

        parent.getLayoutParams().height = screenWidth + (ScreenUtils.getScreenHeight() - toolbarHeight - tabHeight);
        recycler.setCoordinatorListener(parent);
    }

    @Override
    public void onItemPreview(int position, AlbumFile albumFile) {
        showVideo(albumFile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        final AlbumScanner scanner = new AlbumScanner(getActivity(), durationLimits, pathFilters, sizeLimits, false);

        // The fragment is the loader's listener, so scan results arrive in onAlbumFoldersLoaded.
        loader = new AlbumLoader(scanner, this);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAlbumFoldersLoaded(List<AlbumFolder> albumFolders) {
        // A null or empty folder list leaves the grid without an adapter and the preview empty.
        if (albumFolders != null && albumFolders.size() != 0) {
            // Only the files of the first folder fill the grid.
            final PickerGalleryAdapter adapter = new PickerGalleryAdapter(albumFolders.get(0).getAlbumFiles(), requestManager);
            adapter.setListener(this);

            recycler.setHasFixedSize(true);
            // Four columns; the reversed layout places the first adapter item at the bottom end.
            LinearLayoutManager layout = new GridLayoutManager(getActivity(), 4);
            layout.setReverseLayout(true);
            recycler.setLayoutManager(layout);
            recycler.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.One_dp));
            recycler.setAdapter(adapter);

            if (albumFolders.get(0) != null && albumFolders.get(0).getAlbumFiles() != null) {

                AlbumFile album = (AlbumFile) albumFolders.get(0).getAlbumFiles().get(0);

                // A media type of 2 opens the video preview, and any other value opens the image
                // cropper.
                if (album.getMediaType() == 2)
                    showVideo(album);
                else
                    showImage(album);
            }
        }


    }

    /**
     * The player and playerManager are set before loadAlbums, because the loaded result may call
     * showVideo, which needs both.
     */
    private void initialize() {
        playerManager = App.getInstance().getPlayerManager();
        player = ToroExo.with(getActivity()).requestPlayer(playerManager);
        setupLayout();
        loader.loadAlbums();

        // A tap on the preview area toggles playback according to the playing flag.
        layout.setOnClickListener(v -> {
            if (playing)
                pauseVideo();
            else
                playVideo();
        });

    }

    /**
     * The request is kept in the loader's disposables, so onDestroyView cancels it. After a denial
     * it asks again only while a rationale should be shown; once denied for good, it stops and
     * initialize never runs.
     */
    private void requestPermissions() {
        // keeps asking until storage access is granted, unless it is denied for good
        loader.getDisposables().add(permissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(granted -> {
            if (granted) {
                initialize();
            } else if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
                    || shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                requestPermissions();
            }
        }));
    }

    @Override
    public void setUserVisibleHint(boolean hidden) {
        super.setUserVisibleHint(hidden);
        if (!hidden && player != null && playing)
            pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached first so it no longer draws from the player that is about to be
        // released.
        videoView.setPlayer(null);
        if (player != null) {
            // The keep-screen-on listener writes to videoView, which unbind sets to null below, so
            // it is removed before the player is released.
            player.removeListener((com.google.android.exoplayer2.Player.EventListener) playerEventListener);
            ToroExo.with(getActivity()).releasePlayer(playerManager, player);
        }

        // Cancels the pending scan and permission request so their callbacks cannot reach views
        // that are about to be unbound.
        loader.dispose();

        // Unbinding comes last because the steps above still use videoView.
        unbinder.unbind();
    }

    private void hideVideoIcon() {
        videoIcon.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing)

            pauseVideo();
    }

    private void pauseVideo() {
        playing = false;
        showVideoIcon();
        player.setPlayWhenReady(false);
    }

    private void playVideo() {
        playing = true;
        hideVideoIcon();
        player.setPlayWhenReady(true);
    }

    private void showVideoIcon() {
        videoIcon.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    private void showImage(AlbumFile file) {
        // Stops any running video before the preview switches to the image cropper.
        selectedFile = file;
        if (playing)
            pauseVideo();
        videoView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        hideVideoIcon();
        parent.expandTopView();
        // The cropper loads the file path, and submit later reads its cropped bitmap.
        imageView.setImageUrl(file.getPath());

    }

    /**
     * Needs the player and playerManager from initialize, so it only works after storage access is
     * granted.
     */
    private void showVideo(AlbumFile file) {
        selectedFile = file;
        imageView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        hideVideoIcon();
        parent.expandTopView();
        // The player is detached while a new source is prepared, then attached again.
        videoView.setPlayer(null);
        com.google.android.exoplayer2.source.MediaSource mediaSource = playerManager.createMediaSource(Uri.parse(file.getPath()), null);
        player.addListener((com.google.android.exoplayer2.Player.EventListener) playerEventListener);
        player.prepare(mediaSource);
        videoView.setPlayer(player);
        playVideo();
        playing = true;

    }

    /**
     * Type 2 files go to the video filter by path. For other files the cropped bitmap is
     * compressed with default Tiny options, and the image filter opens only if compression
     * succeeds; on failure nothing happens.
     */
    public void submit() {
        if (selectedFile != null) {

            if (selectedFile.getMediaType() == 2) {
                ActivityNavigator.openFilterVideo(getActivity(), selectedFile.getPath());
            } else {
                Tiny.BitmapCompressOptions tinyOptions = new Tiny.BitmapCompressOptions();

                Bitmap source = imageView.getCroppedBitmap().getBitmap();

                final com.zxy.tiny.core.BitmapCompressEngine by = Tiny.getInstance().source(source).asBitmap();
                by.withOptions(tinyOptions);
                by.compress((success, outBitmap, t) -> {
                    if (success) {
                        // The compressed bitmap is cached on the App instance before the filter
                        // screen is opened.
                        App.getInstance().setCachedBitmap(outBitmap);
                        ActivityNavigator.openFilterImage(getActivity());
                    }
                });
            }
        }
    }

    @Override
    public void onSubmitRequested() {
        // Requires setPickerListener to have been called before the toolbar reports an action.
        listener.onSubmit();
    }

    @Override
    public void onCancelRequested() {
        listener.onCancel();
    }

    /**
     * A single listener instance, so the listener removed in onDestroyView is the same one
     * showVideo added.
     */
    private final Playable.EventListener playerEventListener = new KeepScreenOnListener(this);

    public interface PickerListener {

        void onSubmit();

        void onCancel();
    }
}
