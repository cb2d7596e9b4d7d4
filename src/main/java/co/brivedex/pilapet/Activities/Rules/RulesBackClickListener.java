package co.brivedex.pilapet.Activities.Rules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click that passes the debounce to onBackPressed on the Rules target given at
 * construction.
 */
class RulesBackClickListener extends DebouncingOnClickListener {
    final Rules_ViewBinding binding;
    final Rules target;

    RulesBackClickListener(Rules_ViewBinding binding, Rules target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Taps that arrive within one frame trigger onBackPressed only once.
        this.target.onBackPressed();
    }
}
