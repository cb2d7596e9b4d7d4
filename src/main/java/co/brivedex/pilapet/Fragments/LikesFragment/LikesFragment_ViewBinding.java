/*
 * Connects a LikesFragment to its inflated layout: the constructor looks up the tabLayout and
 * viewPager views by id and stores them in the fragment, and unbind clears them again so the
 * fragment stops referencing the destroyed view.
 */
package co.brivedex.pilapet.Fragments.LikesFragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.tabs.TabLayout;

public class LikesFragment_ViewBinding implements Unbinder {
  private LikesFragment target;

  public LikesFragment_ViewBinding(LikesFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or is of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LikesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
