package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

// Stand-in for the class Parceler's annotation processor generates (this build runs none): the model travels as JSON.
public class TaggedPeopleModel$$Parcelable implements Parcelable, ParcelWrapper<TaggedPeopleModel> {
    public static final Parcelable.Creator<TaggedPeopleModel$$Parcelable> CREATOR = new Parcelable.Creator<TaggedPeopleModel$$Parcelable>() {
        @Override
        public TaggedPeopleModel$$Parcelable createFromParcel(Parcel parcel) {
            return new TaggedPeopleModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TaggedPeopleModel$$Parcelable[] newArray(int size) {
            return new TaggedPeopleModel$$Parcelable[size];
        }
    };
    private final TaggedPeopleModel model;

    public TaggedPeopleModel$$Parcelable(TaggedPeopleModel model) {
        this.model = model;
    }

    public static TaggedPeopleModel read(Parcel parcel, IdentityCollection identityMap) {
        return new Gson().fromJson(parcel.readString(), TaggedPeopleModel.class);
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
    public TaggedPeopleModel getParcel() {
        return model;
    }
}
