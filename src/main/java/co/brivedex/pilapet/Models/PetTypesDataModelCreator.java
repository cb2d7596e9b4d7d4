/*
 * Rebuilds PetTypesModel$data$$Parcelable wrappers from a Parcel for Android's Parcelable
 * mechanism, and makes arrays of that type at a requested size.
 */
package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

 final class PetTypesDataModelCreator implements Parcelable.Creator<PetTypesModel$data$$Parcelable> {
/* package */ PetTypesDataModelCreator() {
}

@Override
public PetTypesModel$data$$Parcelable createFromParcel(Parcel parcel) {
    // A new IdentityCollection is passed to read on every call, so nothing read from one parcel
    // carries over into the next.
    return new PetTypesModel$data$$Parcelable(PetTypesModel$data$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public PetTypesModel$data$$Parcelable[] newArray(int size) {
    return new PetTypesModel$data$$Parcelable[size];
}
}
