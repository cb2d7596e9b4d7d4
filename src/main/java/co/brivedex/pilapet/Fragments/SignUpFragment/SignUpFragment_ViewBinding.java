/*
 * Connects SignUpFragment's package-private fields to the label, tab layout and pager in its
 * layout, and wires the label's click to a debounced listener. The constructor runs from
 * ButterKnife.bind; unbind undoes it exactly once and detaches the listener.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.Core.wrapContentViewPager;
import co.brivedex.pilapet.R;

import com.google.android.material.tabs.TabLayout;

public class SignUpFragment_ViewBinding implements Unbinder {
    private SignUpFragment target;

    private View nextFragmentView;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent; castView then checks that the view is an
        // AppCompatTextView before the field is set.
        view = Utils.findRequiredView(source, R.id.nextFragment, "field 'nextFragment' and method 'NextFragment'");
        target.nextFragment = Utils.castView(view, R.id.nextFragment, "field 'nextFragment'", AppCompatTextView.class);
        nextFragmentView = view;
        view.setOnClickListener(new NextFragmentClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", wrapContentViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextFragment = null;
        target.tabLayout = null;
        target.viewPager = null;

        // The view was kept in its own field so its listener can be removed even though target's
        // fields are already null.
        nextFragmentView.setOnClickListener(null);
        nextFragmentView = null;
    }
}
