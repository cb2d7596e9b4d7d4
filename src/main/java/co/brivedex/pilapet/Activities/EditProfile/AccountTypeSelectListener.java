/*
 * Stores the account type the user picks in the edit screen's spinner, using the picked position
 * as an index into the loaded profile's account-type list.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.view.View;
import android.widget.AdapterView;

class AccountTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final EditProfile editProfile;

    AccountTypeSelectListener(EditProfile editProfile) {
        this.editProfile = editProfile;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // The position must be a valid index into getAccount_types(), so the spinner has to list
        // the same account types in the same order.
        editProfile.accountType = editProfile.profile.getAccount_types().get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
