/*
 * Hosts a pager of animal categories under a tab strip, plus a toolbar that opens username search.
 * onCreate injects dependencies and creates the pager adapter once. Each new view gets a new
 * presenter, wires the pager and tab strip, and loads the animal list. Results go to the pager
 * adapter. onDestroyView disposes the presenter's requests before the views are released.
 */
package co.brivedex.pilapet.Fragments.SearchFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.SearchPagerAdapter;
import co.brivedex.pilapet.Adapters.SearchWallAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Core.RecyclerTabLayout.RecyclerTabLayout;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.animals.Animal;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class SearchFragment extends CallbackFragment
        implements SearchFragmentView {

    ApiService repository;

    Retrofit retrofit;
    RequestManager glide;
    private Unbinder unbinder;
    RecyclerTabLayout recyclerTypes;
    ViewPager viewPager;
    ProgressBar progressBar;


    private SearchPagerAdapter pagerAdapter;
    private SearchPresenter presenter;

    private void setUpViews() {
        viewPager.setAdapter(pagerAdapter);
        SearchWallAdapter adapter = new SearchWallAdapter(viewPager, glide);
        recyclerTypes.setUpWithAdapter(adapter);
        // Loading starts only after the pager and tab strip are wired, so the results reach an
        // attached adapter.
        presenter.loadAnimals();
    }

    /**
     * Called by ToolbarClickListener when the toolbar is tapped; it hands a new username-search
     * fragment to the listener inherited from CallbackFragment.
     */
    void SearchUsername() {
        listener.onFragmentReady(FragmentFactory.createSearchUsernameFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(getContext(), R.layout.fragment_search, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter for each view gives that view a fresh CompositeDisposable, since
        // destroy() disposes the old one for good and a disposed container cancels anything added
        // later.
        presenter = new SearchPresenter(repository, this);
        setUpViews();
    }

    @Override
    public void showResults(List<Animal> results) {
        // The animal list goes straight to the pager adapter, which is created once in onCreate
        // and reused when the view is recreated.
        pagerAdapter.setItems(results);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // The toast uses the onError string resource; the message argument is not displayed.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // The child fragment manager ties the pager's pages to this fragment's lifecycle.
        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        unbinder.unbind();
    }

}
