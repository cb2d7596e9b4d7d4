/*
 * Shows an edit screen for one existing post, received as a Parceler-wrapped PostModel under the
 * intent extra "model". onCreate injects dependencies, registers on the default EventBus, creates
 * the EditPostPresenter, binds the views and fills them from the post in bindPost. User actions
 * reach this class through the ViewBinding listeners and are pushed into the presenter, and
 * location and tag results arrive as EventBus events. The presenter answers through EditPostView:
 * it toggles progress, reports errors and refreshes the tag count, and on success this class
 * broadcasts an UpdatePostEvent and closes.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.CameraAnimation;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.LocationSelectedEvent;
import co.brivedex.pilapet.events.TagPeopleEvent;
import co.brivedex.pilapet.events.UpdatePostEvent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class EditPostActivity extends BaseActivity implements EditPostView {

    /**
     * Created in onCreate before bindPost runs, and disposed in onDestroy. It receives the county
     * id, comment flag and tagged people that this screen collects.
     */
    private EditPostPresenter presenter;
    /**
     * The view fields below are assigned by EditPostActivity_ViewBinding, so they stay
     * package-private and are null until ButterKnife.bind runs.
     */
    AppCompatTextView Done;
    ProgressBar progressBar;
    CircleImageView imageProf;
    AppCompatTextView nameProf;

    AppCompatImageView imageView;

    CameraAnimation videoLogo;

    SocialEditText editCaption;


    AppCompatTextView taggedCount;
    LinearLayout viewTags;
    SwitchCompat switchComment;

    /**
     * Unwrapped from the launching intent in onCreate. bindPost, isImagePost and Done dereference
     * it without a null check.
     */
    private PostModel post;
    AppCompatTextView locationName;
    /**
     * Filled by the App component in onCreate. postRepository is handed to the presenter.
     */
    @Inject
    ApiService postRepository;
    @Inject
    RequestManager glide;

    @Inject
    Retrofit retrofit;

    /**
     * CheckResult is suppressed because the RequestOptions calls below change the options in place
     * and their return values are dropped.
     */
    @SuppressLint("CheckResult")
    private void bindPost() {
        // Avatar options: a circle-cropped image, with the empty-profile drawable shown both while
        // loading and on failure.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.circleCrop().placeholder(R.drawable.ic_empty_profile)
                .error(R.drawable.ic_empty_profile);
        // Content options: center-cropped post media, cached with DiskCacheStrategy.ALL like the
        // avatar.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);


        // A post without a user leaves the avatar and name views as the layout defines them.
        if (post.getUser() != null) {
            glide.load(ServerUrl.buildServerUrl(post.getUser().getProfile_photo()))
                    .apply(options)
                    .into(imageProf);
            nameProf.setText(post.getUser().getUsername());
        }
        // The post's contents path goes through ServerUrl.buildServerUrl, the same as the avatar
        // path.
        glide.load(ServerUrl.buildServerUrl(post.getContents()))
                .apply(requestOptions)
                .into(imageView);

        editCaption.setText(post.getCaption());


        // Any post_type other than exactly "image" counts as video and shows videoLogo. Nothing
        // here hides it, so for image posts its visibility comes from the layout.
        if (!isImagePost()) {
            videoLogo.setVisibility(View.VISIBLE);
        }

        locationName.setText(post.getCounty_name());
        // Seeds the presenter with the post's county id and comment flag, so it starts from the
        // stored values.
        presenter.setPostType(post.getCounty_id());
        presenter.setPage(post.getIs_comment_enable());

        // Flag 1 leaves the switch unchecked and any other value checks it. If setChecked changes
        // the state, the listener calls onGenderSelected: flag 1 gives unchecked, which stores 1
        // again, and flag 0 gives checked, which stores 0 again.
        if (post.getIs_comment_enable() == 1)
            switchComment.setChecked(false);
        else
            switchComment.setChecked(true);


        // The count label is refreshed here only when the post has no tags. Otherwise the refresh
        // is left to the onPeopleTagsChanged callback.
        if (post.getPeoples() != null)
            presenter.loadTaggedPeople(post.getPeoples());
        else
            refreshTaggedCount();
    }


    private boolean isImagePost() {
        // The comparison is case-sensitive, and a null post_type throws NullPointerException.
        return post.getPost_type().equals("image");
    }

    private void refreshTaggedCount() {
        // Formats the presenter's count with CountFormatter and inserts it into the peopleTagged
        // string resource.
        this.taggedCount.setText(getResources().getString(R.string.peopleTagged, CountFormatter.format(presenter.getTaggedCount())));
    }

    public void Done() {
        // Sends the post id and the current caption text. requireNonNull throws if the edit text
        // returns null.
        presenter.submitPost(post.getId(), Objects.requireNonNull(editCaption.getText()).toString());
    }

    public void Location() {
        ActivityNavigator.openSearchCity(this);
    }

    public void TagPeople() {
        // Passes the presenter's current tagged people to the tag screen.
        ActivityNavigator.openTagPeople(this, this.presenter.getTaggedPeople());
    }

    // A checked switch turns comments off.
    void onGenderSelected(boolean checked) {

        // Unchecked stores 1 and checked stores 0, the same pairing bindPost uses when it sets the
        // switch from is_comment_enable.
        if (checked)
            presenter.setPage(0);
        else
            presenter.setPage(1);
    }


    @Override
    public void onBackPressed() {
        // Reached from the back view's listener as well as the system back action.
        super.onBackPressed();
    }


    @Override
    public void hideProgress() {
        // Reverses showProgress: editing and tagging are enabled again, and Done replaces the
        // spinner.
        editCaption.setEnabled(true);
        viewTags.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Done.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostSaved(PostModel post) {
        // Posts the saved post as an UpdatePostEvent on the default bus, then closes the screen.
        EventBus.getDefault().post(new UpdatePostEvent(post));
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message, false);
    }

    @Override
    public void showProgress() {
        // Blocks caption and tag edits during the request. Done becomes INVISIBLE rather than
        // GONE, so it keeps its layout space.
        editCaption.setEnabled(false);
        viewTags.setEnabled(false);
        Done.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Shows the generic onError string; errorMessage itself is not displayed.
        ToastUtils.showToast(EditPostActivity.this, getResources().getString(R.string.onError), false);
    }

    /***********************************************************
     *                                                          *
     *                  Lifecycle                               *
     *                                                          *
     ***********************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        EventBus.getDefault().register(this);
        // Needs the injected postRepository, so it must follow the inject call above.
        presenter = new EditPostPresenter(postRepository, this);

        // The extra must hold a Parcels-wrapped PostModel under the key "model".
        post = Parcels.unwrap(getIntent().getParcelableExtra("model"));


        setContentView(R.layout.fragment_post_edit);
        // Binds the views and listeners. This must come before bindPost, which writes into the
        // bound views.
        ButterKnife.bind(this);


        bindPost();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard from the caption field, disposes the presenter and unregisters from
        // the bus, undoing the setup done in onCreate.
        KeyboardUtils.hideKeyboard(editCaption);
        presenter.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelected(LocationSelectedEvent event) {
        // Delivered on the main thread. It stores the new county id in the presenter and shows the
        // county name.
        presenter.setPostType(event.getLocation().getCountyId());
        this.locationName.setText(event.getLocation().getCountyName());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagPeopleSelected(TagPeopleEvent event) {
        // Replaces the presenter's tagged people with the event's list and refreshes the count
        // label right away.
        this.presenter.setTaggedPeople(event.getPeople());
        this.refreshTaggedCount();
    }

    @Override
    public void onPeopleTagsChanged() {
        // Presenter callback that only refreshes the count label.
        refreshTaggedCount();
    }
}
