/*
 * Passes a click on the bound blocked-accounts row to the fragment's blockedAccounts.
 * ButterKnife's debouncing drops repeat clicks until clicks are re-enabled on the main thread.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlockedAccountsClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment target;

    BlockedAccountsClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.blockedAccounts();
    }
}
