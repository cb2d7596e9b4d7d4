/*
 * Rebuilds PetTypeModel$$Parcelable wrappers from a Parcel for Android's Parcelable mechanism, and
 * makes arrays of that type at a requested size.
 */
package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

 final class PetTypeModelCreator implements Parcelable.Creator<PetTypeModel$$Parcelable> {
/* package */ PetTypeModelCreator() {
}

@Override
public PetTypeModel$$Parcelable createFromParcel(Parcel parcel) {
    // Each call passes a new IdentityCollection, so separate reads share no state.
    return new PetTypeModel$$Parcelable(PetTypeModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public PetTypeModel$$Parcelable[] newArray(int size) {
    return new PetTypeModel$$Parcelable[size];
}
}
