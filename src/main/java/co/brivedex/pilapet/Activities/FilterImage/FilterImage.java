/*
 * Lets the user filter and adjust an image taken from the App's cached bitmap before posting it. A
 * filters tab and an edit tab feed callbacks into three working bitmaps: the untouched original,
 * the filtered base, and the result with brightness, contrast and saturation on top. Slider moves
 * preview one adjustment, and releasing a slider rebuilds the result from the filtered base with
 * all three values. Next compresses the result, caches it in App and opens the create-post screen.
 * A PostCreatedEvent closes this screen.
 */
package co.brivedex.pilapet.Activities.FilterImage;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.SquareWidthImageView;
import co.brivedex.pilapet.Fragments.EditImageFragment.EditImageFragment;
import co.brivedex.pilapet.Fragments.FiltersListFragment.FiltersListFragment;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.PostCreatedEvent;

import com.google.android.material.tabs.TabLayout;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zxy.tiny.Tiny;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterImage extends AppCompatActivity implements FiltersListFragment.FilterSelectionListener, EditImageFragment.EditImageListener {

    static {
        // The photo filter library's image processing needs this native library, so it is loaded
        // when the class is first used, before any Filter runs.
        System.loadLibrary("NativeImageProcessor");
    }

    SquareWidthImageView imagePreview;
    TabLayout tabLayout;
    ViewPager viewPager;
    private Bitmap originalBitmap;
    private Bitmap filteredBitmap;
    private Bitmap resultBitmap;
    private FiltersListFragment filtersFragment;
    private EditImageFragment editFragment;
    //modify
    private int brightness = 0;
    private float saturation = 1.0f;
    private float contrast = 1.0f;

    private void compressImage() {

        Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();
        // The result bitmap is compressed with default options. On success the output replaces the
        // App's cached bitmap and the post screen opens; on failure nothing happens and the user
        // stays here.
        com.zxy.tiny.core.BitmapCompressEngine p = Tiny.getInstance().source(resultBitmap).asBitmap();

        p.withOptions(options);
        p.compress((isSuccess, outBitmap, t) -> {
            if (isSuccess) {
                App.getInstance().setCachedBitmap(outBitmap);
                ActivityNavigator.openCreateImagePost(this);
            }
        });
    }

    private void setupViews() {
        setupAdapter(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        // The preview is delayed 100 ms after setup. A null cached bitmap would make showPreview
        // throw when it tries to copy it.
        viewPager.postDelayed(() -> showPreview(App.getInstance().getCachedBitmap()), 100);
    }

    private void resetFilters() {
        if (editFragment != null) {
            editFragment.resetSeekBars();
        }

        brightness = 0;
        saturation = 1.0f;
        contrast = 1.0f;
    }

    private void showPreview(Bitmap input) {
        // Three separate mutable ARGB_8888 copies, so filtering never writes into the cached
        // bitmap or into another working bitmap.
        originalBitmap = input.copy(Bitmap.Config.ARGB_8888, true);
        filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        imagePreview.setImageBitmap(originalBitmap);
        // The filters tab builds its choices from the unfiltered original.
        filtersFragment.loadFilters(originalBitmap);
    }

    private void setupAdapter(ViewPager viewPager) {
        // Tab order follows addFragment order: filters first, edit second.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        filtersFragment = new FiltersListFragment();
        filtersFragment.setFilterListener(this);

        editFragment = new EditImageFragment();
        editFragment.setListener(this);

        adapter.addFragment(filtersFragment, getString(R.string.tab_filters));
        adapter.addFragment(editFragment, getString(R.string.tab_edit));
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onTrackingStarted() {

    }

    //Next
    public void Next() {
        compressImage();
    }

    //contrast
    @Override
    public void onContrastChanged(float contrast) {
        this.contrast = contrast;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ContrastSubFilter(contrast));
        // The preview applies only contrast, to a copy of resultBitmap; resultBitmap itself
        // changes only when a slider is released.
        imagePreview.setImageBitmap(myFilter.processFilter(resultBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    //filter
    @Override
    public void onFilterSelected(Filter filter) {
        // Picking a filter zeroes the sliders and values first, so adjustments always start from
        // the chosen filter.
        resetFilters();
        filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        imagePreview.setImageBitmap(filter.processFilter(filteredBitmap));

        // resultBitmap is copied from filteredBitmap after the filter call, so later slider
        // previews start from those pixels.
        resultBitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    //saturation
    @Override
    public void onSaturationChanged(float saturation) {
        this.saturation = saturation;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(saturation));
        // Same as contrast: saturation alone is previewed on a copy of resultBitmap.
        imagePreview.setImageBitmap(myFilter.processFilter(resultBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    //brightness
    @Override
    public void onBrightnessChanged(int brightness) {
        this.brightness = brightness;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter(brightness));
        // Same as contrast: brightness alone is previewed on a copy of resultBitmap.
        imagePreview.setImageBitmap(myFilter.processFilter(resultBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. onPostCreated handles PostCreatedEvent on
        // the main thread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_filter_image);
        ButterKnife.bind(this);
        setupViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared cached bitmap once this screen is finished; a screen recreated after a
        // rotation still reads it.
        if (isFinishing()) App.getInstance().setCachedBitmap(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCreated(PostCreatedEvent event) {
        // Closes this screen once a post has been created, so back navigation skips it.
        finish();
    }

    @Override
    public void onTrackingStopped() {
        // Rebuilds resultBitmap from the filtered base with all three current values applied in
        // the order brightness, contrast, saturation; Next then uses this bitmap.
        Bitmap intermediateBitmap = filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter(brightness));
        myFilter.addSubFilter(new ContrastSubFilter(contrast));
        myFilter.addSubFilter(new SaturationSubfilter(saturation));
        resultBitmap = myFilter.processFilter(intermediateBitmap);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both so each index
     * stays paired.
     */
    class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
