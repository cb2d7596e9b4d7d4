/*
 * Bottom sheet for sharing a post. Typing in the search view looks up usernames through the
 * presenter and lists them. Pressing a row's send button sends the message text and this sheet's
 * post id to that row. onCreate runs Dagger injection before building the adapter. onCreateDialog
 * then creates the presenter, binds the views with ButterKnife and registers on EventBus, and
 * onDestroyView undoes all three. A successful send comes back as MessageSentEvent through
 * onPostSend, which marks the matching row as sent.
 */
package co.brivedex.pilapet.Sheets.ConversationPostSheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.ConversationPostAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Models.UsernameModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.MessageSentEvent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationPostSheet extends BottomSheetDialogFragment
        implements ConversationPostView,
        SearchView.OnQueryTextListener,
        ConversationPostAdapter.OnSendClickListener {
    /**
     * These injected fields are package-private so the generated injector can assign them. They
     * are filled in onCreate.
     */
    ApiService repository;
    RequestManager glide;
    retrofit2.Retrofit retrofit;
    /**
     * The views below are set by ButterKnife in onCreateDialog and set to null again by unbind.
     */
    CircleImageView image;
    AppCompatEditText message;
    SearchView searchView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    private Unbinder unbinder;
    /**
     * Taken from the content view's parent in onCreateDialog; onStart relies on it being set.
     */
    private BottomSheetBehavior behavior;
    private ConversationPostAdapter adapter;
    private ConversationPostPresenter presenter;
    /**
     * Read from the arguments in onCreate and stays 0 until then.
     */
    private int postId = 0;
    private RequestOptions requestOptions;


    /**
     * The "postIdTag" key must match the one onCreate reads back.
     */
    public static ConversationPostSheet newInstance(int id) {
        ConversationPostSheet instance = new ConversationPostSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("postIdTag", id);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The adapter passes the row position, which becomes the conversation id of the send.
     * requireNonNull throws if the field's text is null.
     */
    @Override
    public void onSendClick(int pos, ProgressBar bar, AppCompatButton button) {
        presenter.sendPost(this.postId,
                Objects.requireNonNull(message.getText()).toString(), pos, bar, button);
    }

    /**
     * A search error leaves the list and its previous items untouched.
     */
    @Override
    public void showError(String error) {
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A null list keeps the previous results on screen.
     */
    @Override
    public void showUsers(List<UsernameModel> models) {
        if (models != null)
            adapter.setItems(models);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle $) {
        super.onCreate($);
        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent().inject(this);
        this.postId = getArguments().getInt("postIdTag");
        requestOptions = new RequestOptions();
        // These options cache every image variant on disk, crop to a circle, and use the empty
        // profile drawable both while loading and on failure.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.ic_empty_profile);
        requestOptions.error(R.drawable.ic_empty_profile);
        adapter = new ConversationPostAdapter(glide, requestOptions);
        adapter.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The presenter is disposed and the sheet unregistered before unbinding, so late search or
     * send callbacks cannot reach views being cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle $) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog($);
        EventBus.getDefault().register(ConversationPostSheet.this);
        // The presenter needs repository, so it must be created after the injection call in
        // onCreate.
        presenter = new ConversationPostPresenter(repository, this);
        View contentView = View.inflate(getContext(), R.layout.sheet_conversation_post, null);
        // Keeps the keyboard open and resizes the window, so the list stays visible above it.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must run before setupSearch, which uses searchView, image and recyclerView.
        unbinder = ButterKnife.bind(this, contentView);
        setupSearch();
        dialog.setContentView(contentView);
        // The content view has a parent only after setContentView, so this must follow it.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    /**
     * MAIN mode runs the adapter update on the UI thread whatever thread posts the event. The id
     * is the conversation id given to sendPost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostSend(MessageSentEvent event) {
        adapter.markAsSent(event.getId());
    }


    /**
     * Keeps the search field expanded and styles its inner text box. It loads the user's profile
     * photo with the shared options and wires the list to the adapter.
     */
    private void setupSearch() {
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        AutoCompleteTextView et = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        et.setHintTextColor(getResources().getColor(R.color.LightGray));
        // getDimension already returns pixels, so the PX unit stops the size from being scaled a
        // second time.
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        et.setTextColor(getResources().getColor(R.color.Black));
        searchView.setOnQueryTextListener(this);
        glide.load(ServerUrl.buildServerUrl(SessionPrefs.getProfilePhoto()))
                .apply(requestOptions).into(image);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // With no animator, rows redraw at once when markAsSent changes them.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Returning false leaves submit handling to the SearchView's default action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // An empty query starts no search, so clearing the field keeps the last results.
        if (query.length() > 0) presenter.search(query);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so behavior is already set here.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
