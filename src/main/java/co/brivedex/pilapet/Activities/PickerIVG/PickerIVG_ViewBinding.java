/*
 * Finds PickerIVG's app bar, tabs, pager, Next and title views by id and assigns them. It attaches
 * click listeners to the Next and back views and copies three title strings into the activity.
 * Each lookup fails at bind time if its view is missing or has the wrong type. unbind nulls the
 * view fields and detaches both listeners, and it may run only once.
 */
package co.brivedex.pilapet.Activities.PickerIVG;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PickerIVG_ViewBinding implements Unbinder {
    private PickerIVG target;

    /**
     * Held here so that unbind can detach the listeners. The back view has no field on the
     * activity.
     */
    private View nextView;
    private View backView;

    public PickerIVG_ViewBinding(PickerIVG target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        View view;
        // Found once as a plain View, so that the same reference serves as the next field, the
        // stored nextView and the click source.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'Next'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", AppCompatTextView.class);
        nextView = view;
        view.setOnClickListener(new PickerIVGNextListener(this, target));

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);

        // Only a listener is attached, since PickerIVG keeps no field for the back view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backView = view;
        view.setOnClickListener(new PickerIVGBackListener(this, target));

        // Read once at bind time. These are the titles onTabSelected(Tab) sets, separate from the bold tab
        // labels.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.galleryText = resources.getString(R.string.Gallery);
        target.photoText = resources.getString(R.string.photoSmall);
        target.videoText = resources.getString(R.string.videoSmall);
    }

    @Override
    public void unbind() {
        PickerIVG target = this.target;

        // A second call throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.next = null;
        target.title = null;

        // Detaching each listener drops its references to this binding and to the activity.
        nextView.setOnClickListener(null);
        nextView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
