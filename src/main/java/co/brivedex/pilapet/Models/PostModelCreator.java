/*
 * Rebuilds PostModel$$Parcelable wrappers from a Parcel for Android's Parcelable mechanism, and
 * makes arrays of that type at a requested size.
 */
package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

 final class PostModelCreator implements Parcelable.Creator<PostModel$$Parcelable> {
/* package */ PostModelCreator() {
}

@Override
public PostModel$$Parcelable createFromParcel(Parcel parcel) {
    // Each call starts with a new IdentityCollection, so separate reads share no state.
    return new PostModel$$Parcelable(PostModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
}

@Override
public PostModel$$Parcelable[] newArray(int size) {
    return new PostModel$$Parcelable[size];
}
}
