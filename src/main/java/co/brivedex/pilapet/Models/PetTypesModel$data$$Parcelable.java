package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

// Stand-in for the class Parceler's annotation processor generates (this build runs none): the model travels as JSON.
public class PetTypesModel$data$$Parcelable implements Parcelable, ParcelWrapper<PetTypesModel.data> {
    public static final Parcelable.Creator<PetTypesModel$data$$Parcelable> CREATOR = new PetTypesDataModelCreator();
    private final PetTypesModel.data model;

    public PetTypesModel$data$$Parcelable(PetTypesModel.data model) {
        this.model = model;
    }

    public static PetTypesModel.data read(Parcel parcel, IdentityCollection identityMap) {
        return new Gson().fromJson(parcel.readString(), PetTypesModel.data.class);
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
    public PetTypesModel.data getParcel() {
        return model;
    }
}
