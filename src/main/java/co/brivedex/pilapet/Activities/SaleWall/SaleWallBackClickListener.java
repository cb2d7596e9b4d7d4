/*
 * Forwards a click on its view to the activity's back handling. The debouncing base class filters
 * rapid repeat clicks before doClick runs.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleWallBackClickListener extends DebouncingOnClickListener {
    final SaleWall_ViewBinding binding;
    final SaleWall activity;

    SaleWallBackClickListener(SaleWall_ViewBinding binding, SaleWall activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
