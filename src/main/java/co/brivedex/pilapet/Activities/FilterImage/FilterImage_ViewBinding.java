/*
 * Binds FilterImage to its layout. Three required views are stored in the activity's fields, and
 * the next and back buttons get debounced listeners that call Next and onBackPressed. The find
 * calls throw if a view id is missing from the layout. unbind clears all of this exactly once.
 */
package co.brivedex.pilapet.Activities.FilterImage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.SquareWidthImageView;
import co.brivedex.pilapet.R;

import com.google.android.material.tabs.TabLayout;

public class FilterImage_ViewBinding implements Unbinder {
    private FilterImage target;
    private View nextButton;
    private View backButton;

    public FilterImage_ViewBinding(FilterImage target, View source) {
        this.target = target;
        target.imagePreview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'imagePreview'", SquareWidthImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next, "method 'Next'");
        // The button views are kept so unbind can detach their listeners later.
        nextButton = view;
        view.setOnClickListener(new NextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        backButton = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        FilterImage target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imagePreview = null;
        target.tabLayout = null;
        target.viewPager = null;
        nextButton.setOnClickListener(null);
        nextButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
