/*
 * Lets the user caption, tag, locate and share a video post. The video path and its width and
 * height arrive as Parcels-wrapped intent extras, and Glide shows a preview from that path. Tag
 * and location choices return as main-thread EventBus events stored in CreatePostPresenter.
 * Sharing asks for storage permissions before handing path, caption and size to the presenter. As
 * the presenter's CreatePostView, this screen shows progress and errors; on showPost it broadcasts
 * the new post and closes.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.LocationSelectedEvent;
import co.brivedex.pilapet.events.NewPostCreatedEvent;
import co.brivedex.pilapet.events.PostCreatedEvent;
import co.brivedex.pilapet.events.TagPeopleEvent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class CreateVideoPost extends BaseActivity implements CreatePostView {

    AppCompatImageView imageView;
    CameraAnimation cameraAnimation;
    SocialEditText Description;
    AppCompatTextView Share;
    ProgressBar progressBar;
    AppCompatTextView countPeople;
    AppCompatTextView locationName;
    RequestManager requestManager;
    Retrofit retrofit;
    ApiService dataManager;
    /**
     * Video size from the intent, passed to submitVideo unchanged; both stay 0 until onCreate
     * reads the extras.
     */
    private int width = 0,height = 0;
    private CreatePostPresenter presenter;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        App app = (App) getApplication();
        // Injection comes first, because the presenter and the Glide preview both use injected
        // fields.
        app.getComponent().inject(this);

        // Registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Extras are read before the presenter is built and before initImage uses videoPath. width
        // and height are unboxed into int, so a null result for either throws here.
        videoPath = Parcels.unwrap(getIntent().getParcelableExtra("path"));
        width = Parcels.unwrap(getIntent().getParcelableExtra("width"));
        height = Parcels.unwrap(getIntent().getParcelableExtra("height"));

        presenter = new CreatePostPresenter(this, dataManager, this);

        setContentView(R.layout.activity_create_video_post);
        ButterKnife.bind(this);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        initImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Presenter requests are cancelled before the EventBus registration is removed.
        presenter.cancelRequests();

        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    private void initImage() {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // Glide loads straight from the video path, and centerCrop fills imageView with the
        // preview.
        requestManager.load(videoPath).apply(options).into(imageView);
        updateTagCount();
    }

    public void Share() {
        submitPost();
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(Description);
        super.onBackPressed();
    }

    public void Location() {
        ActivityNavigator.openSearchCity(CreateVideoPost.this);
    }

    void onGenderSelected(boolean checked) {
        // Checked maps to privacy 0 and unchecked to 1.
        presenter.setPrivacy(checked ? 0 : 1);
    }

    public void TagPeople() {
        ActivityNavigator.openTagPeople(this, presenter.getTaggedPeople());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagPeopleSelected(TagPeopleEvent event) {
        // Replaces the tagged list with the event's people, then updates the count label.
        presenter.setTaggedPeople(event.getPeople());

        updateTagCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelected(LocationSelectedEvent event) {
        presenter.setPostType(event.getLocation().getId());

        locationName.setText(event.getLocation().getName());
    }

    @Override
    public void showProgress() {

        Description.setEnabled(false);
        // Share is made invisible, so it can't be tapped again while the video is being submitted.
        Share.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {

        Description.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Share.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Shows a fixed error string from resources; the message argument is not displayed.
        ToastUtils.showToast(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showSuccess(String message) {
        ToastUtils.showToast(this, message, false);
    }

    @Override
    public void showPost(PostModel post) {
        // Announces that a post was created and publishes the new post before the screen closes.
        EventBus.getDefault().post(new PostCreatedEvent());
        EventBus.getDefault().post(new NewPostCreatedEvent(post));


        finish();



    }

    private void submitPost() {

        // The permission subscription is kept in the presenter's disposables. The video, caption
        // and size are submitted only when both storage permissions are granted; a denial does
        // nothing.
        presenter.getDisposables().add(permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted)
                presenter.submitVideo(videoPath, Objects.requireNonNull(Description.getText()).toString() ,width,height);
        }));


    }

    private void updateTagCount() {
        // Fills the peopleTagged string with the tagged-people count, formatted by CountFormatter.
        countPeople.setText(getResources().getString(R.string.peopleTagged, CountFormatter
                .format(presenter.getTaggedPeopleCount())));
    }
}
