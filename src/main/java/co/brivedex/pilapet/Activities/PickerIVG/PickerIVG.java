/*
 * A media picker that pages between gallery, photo and video fragments under a tab bar. The
 * gallery fragment calls back through onSubmit and onCancel, which slide the app bar out or in and
 * record the choice in appBarShown, so returning to tab 0 restores it. Tabs 1 and 2 always show
 * the bar. The Next button forwards to the gallery fragment's submit. Event-bus registration lets
 * a PostCreatedEvent close the picker, and onDestroy clears App's cached bitmap.
 */
package co.brivedex.pilapet.Activities.PickerIVG;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Adapters.TabPagerAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Fragments.PickerGalleryFragment.PickerGalleryFragment;
import co.brivedex.pilapet.Fragments.PickerPictureFragment.PickerPictureFragment;
import co.brivedex.pilapet.Fragments.PickerVideoFragment.PickerVideoFragment;
import co.brivedex.pilapet.Models.TabItem;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.PostCreatedEvent;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picker with three tabs: gallery at 0, photo at 1, video at 2. The positions in onTabSelected(Tab) must match
 * the order built in buildTabItems.
 */
public class PickerIVG extends BaseActivity implements
        PickerGalleryFragment.PickerListener,
        TabLayout.OnTabSelectedListener {

    TabLayout tabLayout;
    ViewPager viewPager;
    AppCompatTextView next;
    AppCompatTextView title;
    AppBarLayout appBarLayout;

    String photoText;
    String videoText;
    String galleryText;
    private PickerGalleryFragment galleryFragment;
    /**
     * Holds the state that onSubmit or onCancel last asked for, independent of any running
     * animation. onTabSelected reads it when tab 0 is chosen.
     */
    private boolean appBarShown = true;

    /**
     * Public so that PickerIVGInjector can assign it and requestManager directly.
     */
    public RequestOptions requestOptions;

    public RequestManager requestManager;


    /**
     * Checks visibility, not translation. The bar slides up by its own height over 300 ms, and
     * HideAppBarListener receives this activity for the animation's end.
     */
    private void hideAppBar() {
        if (appBarLayout.getVisibility() != View.GONE)
            appBarLayout.animate().translationY(-appBarLayout.getHeight()).setDuration(300L).setListener(new HideAppBarListener(this)).start();
    }

    private void initialize() {
        setupViewPager();
    }

    private List<TabItem> buildTabItems() {
        List<TabItem> items = new ArrayList<TabItem>();

        TabItem galleryTabItem = new TabItem();
        // Kept in a field because Next() calls submit on this exact instance. The photo and video
        // fragments are not held.
        galleryFragment = new PickerGalleryFragment();
        galleryFragment.setPickerListener(this);
        galleryTabItem.setFragment(galleryFragment);
        galleryTabItem.setTitle(getResources().getString(R.string.GalleryBold));
        items.add(galleryTabItem);

        TabItem photoTabItem = new TabItem();
        photoTabItem.setFragment(new PickerPictureFragment());
        photoTabItem.setTitle(getResources().getString(R.string.photo));
        items.add(photoTabItem);

        TabItem videoTabItem = new TabItem();
        videoTabItem.setFragment(new PickerVideoFragment());
        videoTabItem.setTitle(getResources().getString(R.string.video));
        items.add(videoTabItem);

        return items;

    }

    private void setupViewPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), buildTabItems());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers the other two of the three pages, so every fragment stays alive
        // while tabs switch.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // Passes this activity as TabLayout.OnTabSelectedListener, whose onTabSelected(Tab) updates the title and the Next
        // button for each tab.
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Slides the bar back to translation 0 over 300 ms. It is skipped when the bar is already
     * VISIBLE.
     */
    private void showAppBar() {
        if (appBarLayout.getVisibility() != View.VISIBLE)
            appBarLayout.animate().translationY(0).setDuration(300L).setListener(new ShowAppBarListener(this)).start();
    }

    @Override
    public void onCancel() {
        showAppBar();
        appBarShown = true;
    }

    @Override
    public void onSubmit() {
        hideAppBar();
        appBarShown = false;
    }

    /**
     * Runs when PickerIVGNextListener gets a click on the Next view.
     */
    public void Next() {
        galleryFragment.submit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        switch (position) {
            case 0:
                title.setText(galleryText);
                next.setVisibility(View.VISIBLE);
                // Restores the last gallery state. For example, after onSubmit sets appBarShown to
                // false, going from tab 1 back to tab 0 hides the bar again.
                if (!appBarShown) {
                    hideAppBar();
                    break;
                }
                showAppBar();
                break;
            case 1:
                title.setText(photoText);
                // Next is removed from the layout on the photo and video tabs, because it only
                // drives the gallery's submit.
                next.setVisibility(View.GONE);
                showAppBar();
                break;
            case 2:
                title.setText(videoText);
                next.setVisibility(View.GONE);
                showAppBar();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Same as the default back action. PickerIVGBackListener routes the back view's clicks here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so onPostCreated can reach only a live
        // picker.
        EventBus.getDefault().register(this);
        // The flag and the mask are the same bit, so only hardware acceleration is turned on and
        // the other window flags stay as they are.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_picker_ivg);
        // Binding must come before initialize, because setupViewPager uses viewPager and
        // tabLayout.
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears App's cached bitmap on every destroy, including one caused by finish() in
        // onPostCreated.
        App.getInstance().setCachedBitmap(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCreated(PostCreatedEvent event) {
        finish();
    }
}
