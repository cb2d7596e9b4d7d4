/*
 * Copies the account type chosen in the spinner into the dialog's selectedType, which submitForm
 * checks before sending the switch request.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import android.view.View;
import android.widget.AdapterView;

class AccountTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    final SwitchToBusinessAccountDialog dialog;

    AccountTypeSelectedListener(SwitchToBusinessAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes accountTypes directly because setupViews builds the spinner adapter
        // from that same list.
        dialog.selectedType = dialog.accountTypes.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
