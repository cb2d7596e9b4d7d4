/*
 * Runs the same username search inside a fragment and opens a customer profile fragment when a
 * result is tapped. The lifecycle sets the order: onCreate injects dependencies through the host
 * activity's application, onCreateView inflates and binds, onViewCreated builds the presenter and
 * wires the search box and list, and onDestroyView hides the keyboard, disposes the presenter and
 * unbinds. The presenter is rebuilt with each view and disposed with it, so every view instance
 * gets its own subscriptions.
 */
package co.brivedex.pilapet.Fragments.SearchUsernameFragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.SearchUsernameAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Core.KeyboardUtils;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.UsernameModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class SearchUsernameFragment extends CallbackFragment implements SearchUsernameView,
        SearchView.OnQueryTextListener,
        SearchUsernameAdapter.UsernameClickListener {

    Retrofit retrofit;
    RequestManager requestManager;
    ApiService repository;
    SearchView searchView;
    RecyclerView recycler;
    ProgressBar progressBar;
    private Unbinder unbinder;
    private SearchUsernameAdapter adapter;
    private SearchUsernamePresenter presenter;

    private void setupSearchView() {
       searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.LightGray));
        // getDimension already returns pixels converted from sp, so the size is applied in PX
        // units rather than scaled again.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension( R.dimen.sp_16 ) );
        searchAutoComplete.setTextColor(getResources().getColor(R.color.Black));
        searchView.setOnQueryTextListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchUsernameAdapter(requestManager);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_username, container, false);
        // The unbinder is kept so onDestroyView() can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
        ToastUtils.show(getActivity(), error, false);
    }

    @Override
    public void showUsers(List<UsernameModel> usernames) {
        // A null list is ignored, which leaves the current results visible.
        if (usernames != null)
            adapter.setUsers(usernames);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, not in onCreate, so that it pairs with the dispose in onDestroyView. The
        // repository was already injected in onCreate.
        presenter = new SearchUsernamePresenter(repository, this);
        setupSearchView();
    }

    @Override
    public void onUserClick(UsernameModel user) {
        // Gives a new customer profile fragment for the tapped user to the listener inherited from
        // CallbackFragment, which decides how to show it.
        listener.onFragmentReady(FragmentFactory.createCustomerProfileFragment(user.getId(), user.getUsername()));
    }

    public void back(){
        // Throws NullPointerException if getActivity() returns null.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView, so requestManager and repository are set before the adapter
        // and presenter are built.
        super.onCreate(savedInstanceState);
        (((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent()).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden and the presenter disposed before unbind, because unbind sets
        // searchView to null.
        KeyboardUtils.hideKeyboard(searchView);
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text is never sent, so clearing the field keeps the last results.
        if (newText.length() > 0) presenter.submitQuery(newText);
        return true;
    }


}
