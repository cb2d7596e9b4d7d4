package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

// Stand-in for the class Parceler's annotation processor generates (this build runs none): the model travels as JSON.
public class EditProfileModel$$Parcelable implements Parcelable, ParcelWrapper<EditProfileModel> {
    public static final Parcelable.Creator<EditProfileModel$$Parcelable> CREATOR = new EditProfileModelCreator();
    private final EditProfileModel model;

    public EditProfileModel$$Parcelable(EditProfileModel model) {
        this.model = model;
    }

    public static EditProfileModel read(Parcel parcel, IdentityCollection identityMap) {
        return new Gson().fromJson(parcel.readString(), EditProfileModel.class);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(new Gson().toJson(model));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EditProfileModel getParcel() {
        return model;
    }
}
