/*
 * A fragment form of the post edit screen, hosted by MainActivity and created through newInstance
 * with a Parceler-wrapped PostModel in its arguments. onCreate notifies the host, injects
 * dependencies and unwraps the post. onCreateView inflates and binds the layout. onViewCreated
 * registers on the default EventBus, creates the EditPostPresenter and fills the views. User
 * actions and EventBus results feed the presenter, which reports back through EditPostView.
 * onDestroyView releases the presenter, the subscription and the bindings, and onDestroy notifies
 * the host again.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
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

public class EditPostFragment extends Fragment implements EditPostView {

    /**
     * Recreated in each onViewCreated and disposed in onDestroyView, so it lives as long as the
     * view, not the fragment.
     */
    private EditPostPresenter presenter;
    /**
     * The view fields below are assigned by EditPostFragment_ViewBinding and become null again
     * after unbinder.unbind().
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
     * Unwrapped in onCreate, before any view exists, so bindPost can read it later.
     */
    private PostModel post;
    AppCompatTextView locationName;
    private Unbinder unbinder;
    /**
     * Filled by the App component in onCreate. postRepository goes to each new presenter.
     */
    @Inject
    RequestManager glide;
    @Inject
    ApiService postRepository;
    @Inject
    Retrofit retrofit;


    /**
     * CheckResult is suppressed because the RequestOptions calls change the options in place and
     * their return values are dropped.
     */
    @SuppressLint("CheckResult")
    private void bindPost() {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Avatar options: a circle-cropped image, with the empty-profile drawable as both
        // placeholder and error image.
        options.circleCrop().placeholder(R.drawable.ic_empty_profile)
                .error(R.drawable.ic_empty_profile);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);


        // Without a user, the avatar and name views keep their layout defaults.
        if (post.getUser() != null) {
            glide.load(ServerUrl.buildServerUrl(post.getUser().getProfile_photo()))
                    .apply(options)
                    .into(imageProf);
            nameProf.setText(post.getUser().getUsername());
        }
        glide.load(ServerUrl.buildServerUrl(post.getContents()))
                .apply(requestOptions)
                .into(imageView);

        editCaption.setText(post.getCaption());


        // Any post_type other than exactly "image" shows videoLogo, and nothing here hides it.
        if (!isImagePost()) {
            videoLogo.setVisibility(View.VISIBLE);
        }

        locationName.setText(post.getCounty_name());
        // Seeds the presenter with the post's county id and comment flag before the user changes
        // anything.
        presenter.setPostType(post.getCounty_id());
        presenter.setPage(post.getIs_comment_enable());

        // Flag 1 gives an unchecked switch and flag 0 a checked one. If setChecked changes the
        // state, the listener calls onGenderSelected, which passes the same 1 or 0 back to
        // setPage.
        if (post.getIs_comment_enable() == 1)
            switchComment.setChecked(false);
        else
            switchComment.setChecked(true);


        // The label is refreshed here only when there are no tags. With tags, the refresh is left
        // to the onPeopleTagsChanged callback.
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
        // Inserts the presenter's count, formatted by CountFormatter, into the peopleTagged
        // string.
        this.taggedCount.setText(getResources().getString(R.string.peopleTagged, CountFormatter.format(presenter.getTaggedCount())));
    }

    public void Done() {
        // Sends the post id and the caption. requireNonNull throws if the caption text is null.
        presenter.submitPost(post.getId(), Objects.requireNonNull(editCaption.getText()).toString());
    }

    public void Location() {
        // Opens the search from the host activity, which is null while the fragment is detached.
        ActivityNavigator.openSearchCity(getActivity());
    }

    public void TagPeople() {
        // Hands the presenter's current tagged people to the tag screen.
        ActivityNavigator.openTagPeople(getActivity(), this.presenter.getTaggedPeople());
    }

    // A checked switch turns comments off.
    void onGenderSelected(boolean checked) {

        // Checked stores 0 and unchecked stores 1, the pairing bindPost uses when it sets the
        // switch.
        if (checked)
            presenter.setPage(0);
        else
            presenter.setPage(1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_post_edit, container, false);


        // The unbinder is kept so onDestroyView() can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);


        return rootView;
    }


    @Override
    public void hideProgress() {
        // Undoes showProgress, so editing, tagging and the Done button come back.
        editCaption.setEnabled(true);
        viewTags.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Done.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here pairs with the unregister in onDestroyView, so there is one
        // subscription per created view.
        EventBus.getDefault().register(this);
        // A new presenter is made for each view. It must exist before bindPost, which seeds it.
        presenter = new EditPostPresenter(postRepository, this);
        // Runs after onCreateView, so both the bound views and the post unwrapped in onCreate are
        // available.
        bindPost();
    }

    @Override
    public void onPostSaved(PostModel post) {
        // Broadcasts the saved post as an UpdatePostEvent, then leaves the screen through the
        // host's back handling.
        EventBus.getDefault().post(new UpdatePostEvent(post));
        // Throws NullPointerException if getActivity() returns null.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getActivity(), message, false);
    }

    @Override
    public void showProgress() {
        // Locks caption and tagging during the request. Done turns INVISIBLE, keeping its layout
        // space, while the spinner shows.
        editCaption.setEnabled(false);
        viewTags.setEnabled(false);
        Done.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Shows the generic onError text; errorMessage is not displayed.
        ToastUtils.showToast(getActivity(), getResources().getString(R.string.onError), false);
    }

    public void back() {
        // Bound to the back view. It defers to the host's back handling, and requireNonNull throws
        // when the fragment is detached.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    /***********************************************************
     *                                                          *
     *                  Lifecycle                               *
     *                                                          *
     ***********************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After this, the host is told through refreshCurrentFragment. The cast throws
        // ClassCastException unless the host is MainActivity.
        super.onCreate(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).refreshCurrentFragment();


        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);


        // Needs the arguments set by newInstance. Without them, getArguments() is null and this
        // line throws.
        post = Parcels.unwrap(getArguments().getParcelable("model"));

    }

    @Override
    public void onDestroy() {
        // The host's updateCurrentFragment call pairs with the refreshCurrentFragment call in
        // onCreate. The cast again requires MainActivity.
        super.onDestroy();
        ((MainActivity) Objects.requireNonNull(getActivity())).updateCurrentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before unbind, which nulls editCaption. Then the presenter is
        // disposed and the bus unregistered, matching onViewCreated.
        KeyboardUtils.hideKeyboard(editCaption);
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        // A second unbind would throw, so this runs once for each onCreateView.
        unbinder.unbind();
    }

    public static EditPostFragment newInstance(PostModel post) {
        EditPostFragment fragment = new EditPostFragment();
        Bundle arguments = new Bundle();
        // Stores the post under "model", the key that onCreate reads.
        arguments.putParcelable("model", Parcels.wrap(post));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelected(LocationSelectedEvent event) {
        // Delivered on the main thread only while registered, that is between onViewCreated and
        // onDestroyView. It stores the county id and shows the county name.
        presenter.setPostType(event.getLocation().getCountyId());
        this.locationName.setText(event.getLocation().getCountyName());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagPeopleSelected(TagPeopleEvent event) {
        // Replaces the tagged people and refreshes the label at once.
        this.presenter.setTaggedPeople(event.getPeople());
        this.refreshTaggedCount();
    }

    @Override
    public void onPeopleTagsChanged() {
        // Presenter callback that refreshes the count label.
        refreshTaggedCount();
    }
}
