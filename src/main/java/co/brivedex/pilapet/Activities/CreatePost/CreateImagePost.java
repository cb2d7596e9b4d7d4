/*
 * Lets the user caption, tag, locate and share an image post. The image is the bitmap App holds in
 * its cache when this screen opens. Tag and location choices come back from other screens as
 * EventBus events, handled on the main thread and stored in CreatePostPresenter. Sharing first
 * asks for storage permissions and then hands the bitmap and caption to the presenter. As the
 * presenter's CreatePostView, this screen shows progress and errors; on showPost it broadcasts the
 * new post and closes.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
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

import retrofit2.Retrofit;

public class CreateImagePost extends AppCompatActivity implements CreatePostView {

    AppCompatImageView imageView;
    SocialEditText Description;
    AppCompatTextView Share;
    ProgressBar progressBar;
    AppCompatTextView countPeople;
    AppCompatTextView locationName;
    RequestManager requestManager;
    Retrofit retrofit;
    ApiService dataManager;
    private CreatePostPresenter presenter;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    /**
     * Taken from App's bitmap cache in initImage; the same object is shown on screen and later
     * submitted.
     */
    private Bitmap selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        App app = (App) getApplication();
        // Injection must come before the presenter is created, because the presenter takes
        // dataManager.
        app.getComponent().inject(this);

        // Registering here lets tag and location results arrive; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        presenter = new CreatePostPresenter(this, dataManager, this);

        setContentView(R.layout.activity_create_image_post);
        ButterKnife.bind(this);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        initImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Presenter requests are cancelled and the EventBus registration is removed, mirroring the
        // setup in onCreate.
        presenter.cancelRequests();

        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    private void initImage() {
        selectedImage = App.getInstance().getCachedBitmap();
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        requestManager.load(selectedImage).apply(options).into(imageView);
        // Shows the starting tag count from the presenter's current list.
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
        ActivityNavigator.openSearchCity(this);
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
        // Replaces the presenter's tagged list with the event's people, then refreshes the count
        // label.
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
        // Share is made invisible, so it can't be tapped again while the post is being submitted.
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

        // Two events go out before finish: one saying a post was created and one carrying the new
        // post itself.
        EventBus.getDefault().post(new PostCreatedEvent());
        EventBus.getDefault().post(new NewPostCreatedEvent(post));

        finish();


    }

    private void submitPost() {


        // The permission subscription is kept in the presenter's disposables. The image is
        // submitted only if both storage permissions are granted; a denial does nothing.
        presenter.getDisposables().add(permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            // requireNonNull throws if the field has no text object, instead of passing a null
            // caption on.
            if (granted)
                presenter.submitImage(selectedImage, Objects.requireNonNull(Description.getText()).toString());
        }));


    }

    private void updateTagCount() {
        // Fills the peopleTagged string with the tagged-people count, formatted by CountFormatter.
        countPeople.setText(getResources().getString(R.string.peopleTagged, CountFormatter
                .format(presenter.getTaggedPeopleCount())));
    }
}
