/*
 * Passes a click on the bound business-switch row to onClickSwitchBusiness. ButterKnife's
 * debouncing drops repeat clicks until the main thread re-enables them.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessSwitchClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment target;

    BusinessSwitchClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickSwitchBusiness();
    }
}
