package co.brivedex.pilapet.Fragments.SettingFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the back view to SettingFragment.onBackPress. Debouncing keeps a double tap
 * from going back twice.
 */
class BackClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment target;

    BackClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBackPress();
    }
}
