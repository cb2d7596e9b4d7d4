package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

// Stand-in for the class Parceler's annotation processor generates (this build runs none): the model travels as JSON.
public class PetTypeModel$$Parcelable implements Parcelable, ParcelWrapper<PetTypeModel> {
    public static final Parcelable.Creator<PetTypeModel$$Parcelable> CREATOR = new PetTypeModelCreator();
    private final PetTypeModel model;

    public PetTypeModel$$Parcelable(PetTypeModel model) {
        this.model = model;
    }

    public static PetTypeModel read(Parcel parcel, IdentityCollection identityMap) {
        return new Gson().fromJson(parcel.readString(), PetTypeModel.class);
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
    public PetTypeModel getParcel() {
        return model;
    }
}
