/*
 * Passes a click on the bound private-switch row to onClickSwitchPrivate. ButterKnife's debouncing
 * drops repeat clicks until the main thread re-enables them.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateSwitchClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment target;

    PrivateSwitchClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickSwitchPrivate();
    }
}
