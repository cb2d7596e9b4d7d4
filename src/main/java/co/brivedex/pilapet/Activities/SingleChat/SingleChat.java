/*
 * A chat screen with one other user, whose id, name and photo path come from the intent extras.
 * The presenter loads message pages: page 1 during setup, and later pages from the scroll
 * listener. showMessages replaces the list for page 1 and appends for any other page. Sending goes
 * through the presenter, and a sent message comes back as a NewMessageEvent on the EventBus. This
 * activity receives it on the main thread and appends the message only when the user ids match.
 * The bus registration and the presenter live from onCreate to onDestroy.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.SingleChatAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.EndlessScrollListener;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.chat.Message;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.NewMessageEvent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class SingleChat extends BaseActivity implements SingleChatView {

    CircleImageView image;
    AppCompatTextView username;
    AppCompatEditText text;
    AppCompatTextView send;
    ProgressBar sendProgress;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    RequestManager glide;
    ApiService apiService;
    Retrofit retrofit;

    SingleChatPresenter presenter;
    private SingleChatAdapter adapter;
    /**
     * The defaults hold only until onCreate reads the intent extras.
     */
    private int userId = 0;
    private String userDisplayName = "";
    private EndlessScrollListener scrollListener;
    private String profilePhotoUrl = "";

    @SuppressLint("CheckResult")
    private void setupViews() {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // The profile photo is circle-cropped, and the empty-profile drawable is shown while
        // loading and when loading fails.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.circleCrop();
        options.placeholder(R.drawable.ic_empty_profile);
        options.error(R.drawable.ic_empty_profile);
        glide.load(ServerUrl.buildServerUrl(profilePhotoUrl))
                .apply(options)
                .into(image);
        username.setText(userDisplayName);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors the content to the bottom of the view, so a short
        // conversation sits against the input area.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new SingleChatScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setAdapter(adapter);

        // The response arrives later on the main thread, after setCurrentPage(1) has run, so
        // showMessages sees page 1 and replaces the list.
        presenter.loadPage(1);
        scrollListener.setCurrentPage(1);

    }


    @Override
    public void showMessages(List<Message> messages) {

        // the first page replaces the list, later pages are appended
        if (scrollListener.getCurrentPage() == 1) {
            adapter.setMessages(messages);
        } else {
            adapter.addMessages(messages);
        }

        scrollListener.setLoaded(true);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSending() {
        // While a message is sending, input is disabled and the send button is swapped for the
        // spinner. hideSending undoes these steps.
        this.text.setEnabled(false);
        this.send.setVisibility(View.INVISIBLE);
        this.sendProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSending() {
        this.text.setEnabled(true);
        this.sendProgress.setVisibility(View.GONE);
        this.send.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showError(String message) {
        // Shows the fixed onError string resource; the message argument is not displayed.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message, false);
    }


    public void Send() {
        // requireNonNull throws if the field returns null text. The text is sent as typed, and the
        // field is cleared only when the matching NewMessageEvent arrives.
        presenter.sendMessage(Objects.requireNonNull(text.getText()).toString());
    }

    /**
     * Tapping the avatar or the name opens the same profile, built from userId and
     * userDisplayName.
     */
    public void image() {
        openProfile();
    }


    public void username() {
        openProfile();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getComponent().inject(this);

        // EventBus requires at least one @Subscribe method on a registered object, and
        // onSendConversation provides it.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();

        // The extras bundle must be present or this throws. A missing key gives 0 for the id and
        // null for the strings.
        userId = bundle.getInt("_userId");
        userDisplayName = bundle.getString("_username");
        profilePhotoUrl = bundle.getString("_profile_photo");

        // The presenter needs the injected apiService and the adapter needs glide, so both are
        // built after injection. They exist before setupViews attaches the adapter and requests
        // page 1.
        presenter = new SingleChatPresenter(apiService, this, userId);
        adapter = new SingleChatAdapter(this, glide);

        setContentView(R.layout.activity_single_chat);
        ButterKnife.bind(this);

        setupViews();
    }

    private void openProfile() {
        ActivityNavigator.openCustomerProfile(this, userId, userDisplayName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // After unregistering, no more message events arrive. Disposing stops both page loads and
        // pending sends, since both are held in the presenter's disposables.
        presenter.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendConversation(NewMessageEvent event) {
        // Events for other conversations are ignored.
        if (presenter.getUserId() == event.getUserId()) {
            adapter.addMessage(event.getMessage());
            // Scrolls to the last index, which is item count minus one; with 12 messages that is
            // position 11.
            recyclerView.scrollToPosition(Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1);
            text.setText("");
        }
    }


    /**
     * Send is enabled at full opacity only when there is at least one character. Otherwise it is
     * disabled at half opacity. Before the first text change, the button keeps its layout state.
     */
    public void textChanged(CharSequence text) {
        if (text.length() > 0) {
            send.setEnabled(true);
            send.setAlpha((float) 1);
        } else {
            send.setEnabled(false);
            send.setAlpha((float) .5);
        }
    }
}
