/*
 * Fragment holding a ViewPager and a TabLayout, which its view binding class fills from the
 * layout.
 */
package co.brivedex.pilapet.Fragments.LikesFragment;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import co.brivedex.pilapet.Base.CallbackFragment;

public class LikesFragment extends CallbackFragment {
    ViewPager viewPager;
    TabLayout tabLayout;
}
