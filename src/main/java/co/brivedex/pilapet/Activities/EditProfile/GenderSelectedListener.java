/*
 * Keeps EditProfile.genderValue in step with the gender spinner by reading the text of the
 * selected entry from the list used to build its adapter. For example, position 1 stores the
 * Female string, which submitProfile later sends.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.view.View;
import android.widget.AdapterView;

import co.brivedex.pilapet.Models.TextModel;

import java.util.List;

class GenderSelectedListener implements AdapterView.OnItemSelectedListener {
    @SuppressWarnings("FieldCanBeLocal")
    final EditProfile profileRef;
    /**
     * Must be the same list, in the same order, as the spinner's adapter, since positions index it
     * directly.
     */
    final List<TextModel> gender;

    GenderSelectedListener(EditProfile editProfile, List<TextModel> gender) {
        this.profileRef = editProfile;
        this.gender = gender;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        profileRef.genderValue = gender.get(i).getText();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
