/*
 * Shows a horizontal strip of filter previews for one image and passes the filter the user picks
 * to a registered listener. onCreateView inflates and binds the layout, and onViewCreated then
 * creates the list and adapter. loadFilters therefore has to come after onViewCreated, or the
 * observer has no list or adapter to fill. loadFilters scales a copy off the main thread and hands
 * it to FilterListObserver, which refills the filters list and notifies the adapter.
 */
package co.brivedex.pilapet.Fragments.FiltersListFragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.ThumbnailsAdapter;
import co.brivedex.pilapet.Core.SpacingItemDecoration;
import co.brivedex.pilapet.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FiltersListFragment extends Fragment implements ThumbnailsAdapter.ThumbnailSelectionListener {
    RecyclerView recyclerView;
    ThumbnailsAdapter adapter;
    /**
     * The adapter gets this same list instance, so FilterListObserver must change its contents
     * rather than replace it.
     */
    List<com.zomato.photofilters.utils.ThumbnailItem> filters;
    private FilterSelectionListener filterListener;

    private void setupRecycler() {
        // Each new view gets a fresh empty list and adapter, because setupRecycler runs from
        // onViewCreated.
        filters = new ArrayList<>();
        adapter = new ThumbnailsAdapter(getActivity(), filters, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // requireNonNull throws NullPointerException if getActivity() returns null.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Objects.requireNonNull(getActivity()), R.dimen.four_dp));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filters_list, container, false);
        // Fills recyclerView from the inflated layout, which setupRecycler relies on.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A null bitmap does nothing. The copy is scaled to exactly 200x200 without filtering, so
     * non-square images are stretched: 400x300 becomes 200x200. The scaling runs on the io
     * thread.
     */
    public void loadFilters(Bitmap bitmap) {
        if (bitmap != null) {
            Observable.fromCallable(() -> Bitmap.createScaledBitmap(bitmap, 200, 200, false))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new FilterListObserver(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }

    public void setFilterListener(FilterSelectionListener listener) {
        filterListener = listener;
    }

    @Override
    public void onFilterSelected(com.zomato.photofilters.imageprocessors.Filter filter) {
        // Picks are ignored until setFilterListener has been called with a non-null listener.
        if (filterListener != null) {
            filterListener.onFilterSelected(filter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface FilterSelectionListener {
        void onFilterSelected(com.zomato.photofilters.imageprocessors.Filter filter);
    }
}
