/*
 * Forwards each click that passes the debounce to submit on the SaleWall target given at
 * construction.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleWallSubmitClickListener extends DebouncingOnClickListener {
    final SaleWall_ViewBinding binding;
    final SaleWall target;

    SaleWallSubmitClickListener(SaleWall_ViewBinding binding, SaleWall target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Taps that arrive within one frame trigger submit only once.
        this.target.submit();
    }
}
