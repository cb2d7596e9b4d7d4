package co.brivedex.pilapet.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's snake_case JSON reaches the models, and a post survives being handed to another screen. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    private static final String PAGE = "{\"error\":false,\"data\":{\"current_page\":1,\"data\":[{\"id\":7,\"user_id\":3,\"caption\":\"#cat nap\","
            + "\"likes_count\":12,\"is_liked\":true,\"peoples\":[{\"id\":4,\"username\":\"rex\"}]}]}}";

    @Test
    public void serverJsonBecomesPostsThatTravelInABundle() {
        Gson gson = new NetworkModule().provideGson();
        PostsPageResponse page = gson.fromJson(PAGE, PostsPageResponse.class);
        assertTrue(page.isSuccess());
        PostModel post = page.getData().get(0);
        assertEquals(3, post.getUser_id());
        assertEquals(12, post.getLikes_count());

        Bundle out = new Bundle();
        out.putParcelable("post", Parcels.wrap(post));
        Parcel parcel = Parcel.obtain();
        out.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle in = parcel.readBundle(getClass().getClassLoader());
        PostModel back = Parcels.unwrap(in.getParcelable("post"));
        assertEquals("#cat nap", back.getCaption());
        assertTrue(back.isIs_liked());
        assertEquals("rex", back.getPeoples().get(0).getUsername());

        assertEquals("12 likes", RuntimeEnvironment.getApplication().getString(R.string.liked, "12"));
    }
}
