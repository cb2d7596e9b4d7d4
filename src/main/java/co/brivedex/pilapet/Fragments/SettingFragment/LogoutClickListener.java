/*
 * Passes a click on the bound logout row to the fragment's onLogout. Debouncing drops repeat
 * clicks until the main thread re-enables them.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment target;

    LogoutClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onLogout();
    }
}
