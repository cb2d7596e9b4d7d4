/*
 * Click listener for the female option on the pet-profile screen. Each debounced click calls
 * PickFemale, which marks female as the chosen gender.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileFemaleClickListener extends DebouncingOnClickListener {
    final RegisterProfile_ViewBinding binding ;
    final RegisterProfile profile ;
    ProfileFemaleClickListener(RegisterProfile_ViewBinding binding , RegisterProfile profile) {
        super();
        this.binding = binding;
        this.profile = profile;
    }

    @Override
    public void doClick(View v) {
        profile.PickFemale();
    }
}
