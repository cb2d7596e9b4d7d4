package co.brivedex.pilapet.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

// Stand-in for the class Parceler's annotation processor generates (this build runs none): the model travels as JSON.
public class PostModel$$Parcelable implements Parcelable, ParcelWrapper<PostModel> {
    public static final Parcelable.Creator<PostModel$$Parcelable> CREATOR = new PostModelCreator();
    private final PostModel model;

    public PostModel$$Parcelable(PostModel model) {
        this.model = model;
    }

    public static PostModel read(Parcel parcel, IdentityCollection identityMap) {
        return new Gson().fromJson(parcel.readString(), PostModel.class);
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
    public PostModel getParcel() {
        return model;
    }
}
