/*
 * Rebuilds EditProfileModel$$Parcelable wrappers from a Parcel for Android's Parcelable mechanism,
 * and makes arrays of that type at a requested size.
 */
package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

 final class EditProfileModelCreator implements Parcelable.Creator<EditProfileModel$$Parcelable> {
/* package */ EditProfileModelCreator() {
}

@Override
public EditProfileModel$$Parcelable createFromParcel(Parcel parcel) {
    // Each call passes a new Parceler IdentityCollection into read, so no read state is shared
    // between separate parcels.
    return new EditProfileModel$$Parcelable(EditProfileModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public EditProfileModel$$Parcelable[] newArray(int size) {
    return new EditProfileModel$$Parcelable[size];
}
}
