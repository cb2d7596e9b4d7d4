/*
 * Screen for picking users to tag. It starts from a TaggedPeopleModel list unwrapped from the
 * intent's "list" extra, and shows search results in a vertical list and tagged people in a
 * flexbox list. Each non-empty text change goes to TagPeoplePresenter, which calls back
 * showSearchResults or showMessage. Tapping a result adds it to the tagged adapter and clears the
 * search. Done posts a TagPeopleEvent on the default EventBus and finishes.
 */
package co.brivedex.pilapet.Activities.TagPeople;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.SearchUsernameAdapter;
import co.brivedex.pilapet.Adapters.TaggedPeopleAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.TaggedPeopleModel;
import co.brivedex.pilapet.Models.UsernameModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.TagPeopleEvent;

import com.bumptech.glide.RequestManager;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class TagPeople extends BaseActivity implements
        TagPeopleView,
        SearchView.OnQueryTextListener,
        SearchUsernameAdapter.UsernameClickListener {

    private TagPeoplePresenter presenter;

    /**
     * TagPeople_ViewBinding assigns these during ButterKnife.bind, so they are null before that
     * call in onCreate.
     */
    SearchView searchView;
    RecyclerView recyclerSearch;
    RecyclerView recyclerTagged;

    /**
     * Filled by injection in onCreate; requestManager is handed to the search adapter.
     */
    RequestManager requestManager;
    ApiService apiService;
    Retrofit retrofit;


    private SearchUsernameAdapter searchAdapter;
    private TaggedPeopleAdapter taggedAdapter;

    /**
     * If the text was not already empty, this fires onQueryTextChange with an empty string, which
     * hides and empties the results list.
     */
    private void clearSearch() {
        searchView.setQuery("", true);
    }

    /**
     * Copies only the id and username.
     */
    private TaggedPeopleModel toTaggedPerson(UsernameModel usernameModel) {
        return new TaggedPeopleModel(usernameModel.getId(), usernameModel.getUsername());
    }

    private void setupRecyclers(List<TaggedPeopleModel> taggedPeople) {

        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setHintTextColor(this.getResources().getColor(R.color.LightGray));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because it already
        // returns pixels.
        searchTextView.setTextSize(0, this.getResources().getDimension(R.dimen.sp_16));
        searchTextView.setTextColor(this.getResources().getColor(R.color.Black));

        searchView.setOnQueryTextListener(this);

        recyclerTagged.setHasFixedSize(true);
        taggedAdapter = new TaggedPeopleAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        recyclerTagged.setLayoutManager(flexboxLayoutManager);
        recyclerTagged.setAdapter(taggedAdapter);
        taggedAdapter.setTaggedPeople(taggedPeople);

        recyclerSearch.setHasFixedSize(true);
        recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchUsernameAdapter(requestManager);
        searchAdapter.setListener(this);
        recyclerSearch.setAdapter(searchAdapter);
    }

    /**
     * Posts the tagged adapter's current list before the screen closes.
     */
    public void Done() {
        EventBus.getDefault().post(new TagPeopleEvent(taggedAdapter.getTaggedPeople()));
        finish();
    }

    /**
     * Empty, like showLoading: this screen shows no progress indicator for searches.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Clearing the query afterwards hides the results list, ready for the next name.
     */
    @Override
    public void onUserClick(UsernameModel usernameModel) {
        taggedAdapter.addTaggedPerson(toTaggedPerson(usernameModel));
        clearSearch();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showLoading() {

    }

    /**
     * A null list leaves the current results in place.
     */
    @Override
    public void showSearchResults(List<UsernameModel> usernames) {
        if (usernames != null)
            searchAdapter.setUsers(usernames);
    }

    /**
     * Back is handled in steps. Typing a name and pressing back three times first hides the
     * keyboard, then clears the visible results, then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isKeyboardOpen(searchView))
            KeyboardUtils.hideKeyboard(searchView);
        else if (recyclerSearch.getVisibility() == View.VISIBLE)
            clearSearch();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // The presenter is created after injection because it needs apiService. setupRecyclers
        // runs only after ButterKnife.bind has assigned the views.
        presenter = new TagPeoplePresenter(apiService, this);
        List<TaggedPeopleModel> taggedPeople = Parcels.unwrap(getIntent().getParcelableExtra("list"));
        setContentView(R.layout.activity_tag_people);
        ButterKnife.bind(this);
        setupRecyclers(taggedPeople);
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard still tied to searchView, then disposes the presenter so pending
        // searches stop calling this view.
        super.onDestroy();
        KeyboardUtils.hideKeyboard(searchView);
        presenter.dispose();
    }

    /**
     * Returns false so SearchView does its default submit action; searching is driven by text
     * changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Empty text never reaches the presenter and only hides and empties the results. Any other
     * text is sent as a query and shows the list; returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() == 0) {
            recyclerSearch.setVisibility(View.GONE);
            searchAdapter.clear();
        } else {
            presenter.onQueryChanged(newText);
            recyclerSearch.setVisibility(View.VISIBLE);
        }
        return true;
    }


}
