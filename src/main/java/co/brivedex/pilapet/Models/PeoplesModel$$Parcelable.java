package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

// Stand-in for the class Parceler's annotation processor generates (this build runs none): the model travels as JSON.
public class PeoplesModel$$Parcelable implements Parcelable, ParcelWrapper<PeoplesModel> {
    public static final Parcelable.Creator<PeoplesModel$$Parcelable> CREATOR = new PeoplesModelCreator();
    private final PeoplesModel model;

    public PeoplesModel$$Parcelable(PeoplesModel model) {
        this.model = model;
    }

    public static PeoplesModel read(Parcel parcel, IdentityCollection identityMap) {
        return new Gson().fromJson(parcel.readString(), PeoplesModel.class);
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
    public PeoplesModel getParcel() {
        return model;
    }
}
