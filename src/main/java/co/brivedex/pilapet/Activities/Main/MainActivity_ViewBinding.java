/*
 * Looks up MainActivity's viewPager by id in the inflated view and assigns it, failing at once if
 * the view is missing or has the wrong type. unbind clears the field again.
 */
package co.brivedex.pilapet.Activities.Main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.ViewPagerNoSwipe;
import co.brivedex.pilapet.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerNoSwipe.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
