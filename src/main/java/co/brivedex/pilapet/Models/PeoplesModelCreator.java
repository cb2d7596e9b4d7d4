/*
 * Rebuilds PeoplesModel$$Parcelable wrappers from a Parcel for Android's Parcelable mechanism, and
 * makes arrays of that type at a requested size.
 */
package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

 final class PeoplesModelCreator implements Parcelable.Creator<PeoplesModel$$Parcelable> {
/* package */ PeoplesModelCreator() {
}

@Override
public PeoplesModel$$Parcelable createFromParcel(Parcel parcel) {
    // A new IdentityCollection is passed to read on each call, so no read state is shared between
    // parcels.
    return new PeoplesModel$$Parcelable(PeoplesModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public PeoplesModel$$Parcelable[] newArray(int size) {
    return new PeoplesModel$$Parcelable[size];
}
}
