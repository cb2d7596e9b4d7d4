/*
 * A debounced click handler for the switch button; each click it accepts starts the dialog's form
 * validation and submission through switchAccount.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchClickListener extends DebouncingOnClickListener {

    final SwitchToBusinessAccountDialog_ViewBinding binding;
    final SwitchToBusinessAccountDialog dialog;

    SwitchClickListener(SwitchToBusinessAccountDialog_ViewBinding binding, SwitchToBusinessAccountDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that the debouncing base class lets through.
        dialog.switchAccount();
    }
}
