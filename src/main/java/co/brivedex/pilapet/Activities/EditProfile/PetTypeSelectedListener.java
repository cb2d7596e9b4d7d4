/*
 * Keeps EditProfile.petTypeId in step with the pet type spinner by mapping the selected position
 * to that entry's id in the profile's pet type list. The id is also copied into the breed request
 * so later breed queries carry it.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.view.View;
import android.widget.AdapterView;

class PetTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    @SuppressWarnings("FieldCanBeLocal")
    final EditProfile profileRef;

    PetTypeSelectedListener(EditProfile editProfile) {
        this.profileRef = editProfile;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner's adapter was built from this same list, so position i maps to the same pet
        // type here.
        profileRef.petTypeId = profileRef.profile.getPet_types().get(i).getId();
        profileRef.breedsRequest.setPetType(profileRef.petTypeId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
