/*
 * Runs a username search as a standalone activity. Typed text goes to a SearchUsernamePresenter,
 * which calls the API and answers through the SearchUsernameView callbacks: toggling the progress
 * bar, showing a toast or filling the list adapter. onCreate must inject dependencies, set the
 * layout and bind views, in that order, before setupSearchView wires up the search box and list.
 * Tapping a result opens a single chat with that user, and onDestroy disposes the presenter's
 * subscriptions.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.SearchUsernameAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.UsernameModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;

import retrofit2.Retrofit;

public class SearchUsernameActivity extends BaseActivity implements SearchUsernameView, SearchView.OnQueryTextListener,
        SearchUsernameAdapter.UsernameClickListener {

    Retrofit retrofit;
    RequestManager requestManager;
    ApiService repository;

    SearchView searchView;
    RecyclerView recycler;
    ProgressBar progressBar;
    private SearchUsernameAdapter adapter;
    private SearchUsernamePresenter presenter;

    /**
     * Must run only after the views are bound. Setting both iconified flags to false keeps the
     * search field expanded instead of collapsed to an icon.
     */
    private void setupSearchView() {
         searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.LightGray));
        // getDimension already converts the sp resource into pixels, so the size is applied in PX
        // units; using SP here would scale it a second time.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimension(R.dimen.sp_16));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.Black));
        searchView.setOnQueryTextListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchUsernameAdapter(requestManager);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error, false);
    }

    @Override
    public void showUsers(List<UsernameModel> usernames) {
        // A null list is ignored, so the results already in the adapter stay on screen.
        if (usernames != null)
            adapter.setUsers(usernames);
    }

    @Override
    public void onUserClick(UsernameModel user) {
        ActivityNavigator.openSingleChat(this, user.getId(), user.getUsername(), user.getProfile_photo());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before the presenter because the presenter needs the injected
        // repository, and setupSearchView needs the injected RequestManager.
        super.onCreate(savedInstanceState);
        (((App) getApplication()).getComponent()).inject(this);
        presenter = new SearchUsernamePresenter(repository, this);
        setContentView(R.layout.fragment_search_username);
        ButterKnife.bind(this);
        setupSearchView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(searchView);
        presenter.dispose();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, because searching already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text is never sent, so clearing the field leaves the last results shown. Returning
        // true marks the change as handled.
        if (newText.length() > 0) presenter.submitQuery(newText);
        return true;
    }


}
