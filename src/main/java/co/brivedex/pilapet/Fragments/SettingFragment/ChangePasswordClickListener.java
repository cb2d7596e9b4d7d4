/*
 * Passes a click on the bound change-password row to the fragment's changePassword. Debouncing
 * drops repeat clicks until the main thread re-enables them.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment target;

    ChangePasswordClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.changePassword();
    }
}
