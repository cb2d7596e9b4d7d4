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

import com.bumptech.glide.l;

import java.util.List;
import java.util.Objects;

import retrofit2.F;

/**
 * Search screen with a tab strip of animal types above a ViewPager. Tapping the toolbar opens user
 * search.
 */
public class SearchFragment extends CallbackFragment
        implements SearchFragmentView {

    ApiService repository;

    F retrofit;
    l glide;
    private Unbinder unbinder;
    RecyclerTabLayout recyclerTypes;
    ViewPager viewPager;
    ProgressBar progressBar;


    private SearchPagerAdapter pagerAdapter;
    private SearchPresenter presenter;

    private void setUpViews() {
        // The pager gets its adapter before the tab adapter is built around the same pager.
        viewPager.setAdapter(pagerAdapter);
        SearchWallAdapter adapter = new SearchWallAdapter(viewPager, glide);
        recyclerTypes.setUpWithAdapter(adapter);
        // Results reach the pager through showResults.
        presenter.loadAnimals();
    }

    /**
     * Called by ToolbarClickListener, which is wired up in the view binding. A rename has to
     * follow there.
     */
    void SearchUsername() {
        fragmentNavigation.pushFragment(FragmentFactory.newSearchUserFragment());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(F(), R.layout.fragment_search, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        setUpViews();
    }

    @Override
    public void showResults(List<Animal> results) {
        // Only called with a non-null list. Otherwise the pager keeps its current items.
        pagerAdapter.setItems(results);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(x(), Q().getString(R.string.onError), false);

    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        ((App) Objects.requireNonNull(x()).getApplication()).getComponent().inject(this);
        presenter = new SearchPresenter(repository, this);
        pagerAdapter = new SearchPagerAdapter(E());


    }

    @Override
    public void ka() {
        super.ka();

    }

    @Override
    public void ma() {
        super.ma();
        // Disposing before unbinding keeps a late response from reaching views that unbind sets to
        // null.
        presenter.destroy();
        unbinder.unbind();
    }

}
