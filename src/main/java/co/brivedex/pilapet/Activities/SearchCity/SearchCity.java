/*
 * A screen where the user picks a city by typing its name. Each non-empty text change goes to the
 * presenter, which queries the API and calls back showProgress, hideProgress, showCities or
 * showError on this activity. Tapping a result posts a LocationSelectedEvent on the default
 * EventBus and closes the screen. onCreate has a fixed order: injection first, then presenter and
 * adapter, then layout and view binding, then setup. The presenter is disposed in onDestroy.
 */
package co.brivedex.pilapet.Activities.SearchCity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.SearchCityAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.city.City;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.LocationSelectedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Retrofit;

public class SearchCity extends BaseActivity implements SearchCityView, SearchView.OnQueryTextListener, SearchCityAdapter.CityClickListener {

    SearchView searchView;
    RecyclerView recycler;
    ProgressBar progressBar;

    ApiService apiService;
    Retrofit retrofit;

    private SearchCityPresenter presenter;
    private SearchCityAdapter adapter;

    @Override
    public void showCities(List<City> cities) {

        // A null list is ignored, so the previous results stay on screen.
        if (cities != null)
            adapter.setCities(cities);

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
    public void showError(String message) {
        ToastUtils.show(this, message, false);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getComponent().inject(this);

        // apiService must already be injected by the line above, because the presenter stores the
        // reference it is given here.
        presenter = new SearchCityPresenter(apiService, this);

        adapter = new SearchCityAdapter();
        adapter.setListener(this);

        // The view fields stay null until ButterKnife.bind runs, so binding must come before
        // setupSearchView uses searchView and recycler.
        setContentView(R.layout.activity_search_city);
        ButterKnife.bind(this);

        setupSearchView();
    }

    private void setupSearchView() {
        // setIconified(false) opens the field at once, and setIconifiedByDefault(false) keeps it
        // open instead of collapsing to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        AutoCompleteTextView searchAutoComplete =
                (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.LightGray));
        // getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the
        // size a second time.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.Black));
        searchView.setOnQueryTextListener(this);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the presenter's chain cancels any running search, so results are not delivered
        // to this destroyed activity.
        presenter.dispose();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, because searching
        // already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text, as after clearing the field, sends no query and keeps the last list.
        // Returning true marks each change as handled.
        if (newText.length() > 0) {
            presenter.onQueryChanged(newText);
        }
        return true;
    }

    @Override
    public void onCityClick(City city) {
        // The event is posted before finish, so a subscriber on the previous screen receives the
        // chosen city.
        EventBus.getDefault().post(new LocationSelectedEvent(city));
        finish();
    }
}
