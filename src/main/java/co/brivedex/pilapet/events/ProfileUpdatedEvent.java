/*
 * Event holding an EditProfileModel reference, set once in the constructor and returned by
 * getProfile.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.EditProfileModel;

public class ProfileUpdatedEvent {
    private EditProfileModel profile;

    public ProfileUpdatedEvent(EditProfileModel profile) {
        this.profile = profile;
    }

    public EditProfileModel getProfile() {
        return profile;
    }
}
