/*
 * Forwards each click that passes the debounce to agreeTerms on the Rules target given at
 * construction.
 */
package co.brivedex.pilapet.Activities.Rules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreeTermsClickListener extends DebouncingOnClickListener {
    final Rules_ViewBinding binding;
    final Rules target;

    AgreeTermsClickListener(Rules_ViewBinding binding, Rules target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Taps that arrive within one frame trigger agreeTerms only once.
        this.target.agreeTerms();
    }
}
