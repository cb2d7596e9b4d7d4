/*
 * Stores the sterilized spinner's selected position in EditProfile.sterilized, where 0 means No
 * and 1 means Yes, and submitProfile sends it as "0" or "1".
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.view.View;
import android.widget.AdapterView;

class SterilizedSelectedListener implements AdapterView.OnItemSelectedListener {
    @SuppressWarnings("FieldCanBeLocal")
    final EditProfile profileRef;

    SterilizedSelectedListener(EditProfile editProfile) {
        this.profileRef = editProfile;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The position itself is the value, so the option order in setupViews must stay No first,
        // then Yes.
        profileRef.sterilized = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
