/*
 * Drives post creation from media pick to server upload under Robolectric's native graphics, so
 * bitmaps have real pixels. Helpers place test media on the device. picture writes a one-colour
 * PNG, and clip writes a unique byte file whose duration, size, frame and track are registered
 * with the media shadows. Each test logs in a fresh user, builds activities directly or from the
 * intent the previous screen started, and clicks through them. Images move between screens through
 * App's cached bitmap, videos through intent extras. Results are confirmed on screen, in the feed
 * count, and by reading posts and files back from the server.
 */
package co.brivedex.pilapet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.pilapet.Activities.CreatePost.CreateImagePost;
import co.brivedex.pilapet.Activities.CreatePost.CreateVideoPost;
import co.brivedex.pilapet.Activities.FilterImage.FilterImage;
import co.brivedex.pilapet.Activities.FilterVideo.FilterVideo;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.PickerIVG.PickerIVG;
import co.brivedex.pilapet.Activities.SearchCity.SearchCity;
import co.brivedex.pilapet.Activities.TagPeople.TagPeople;
import co.brivedex.pilapet.Base.SessionPrefs;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Picking media, filters, trimming, and sharing image and video posts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostTest extends JobTest {

    private static String login() {
        // A fresh user per test keeps each test's posts separate on the shared server.
        String name = unique("poster"), token = newUser(name, "secret1");
        SessionPrefs.setToken(token);
        SessionPrefs.setProfilePhotoAndUsername("", name);
        SessionPrefs.setFirstGoMain(true);
        // Storage permissions are granted so the app's media reads and writes pass its permission
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return token;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The start may come after asynchronous work, so this waits. peek leaves the intent in
        // place, and get then consumes it.
        assertTrue(waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String picture(int color) throws Exception {
        // A 300x200 PNG of one colour, under a unique name in DCIM; mkdirs covers a directory that
        // does not yet exist.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), unique("p") + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The post tab opens the picker; its gallery lists the device's media and Next hands a picked image on. */
    @Test
    public void galleryListsDeviceMediaAndHandsOnThePick() throws Exception {
        login();
        String red = picture(Color.RED), green = picture(Color.GREEN), video = clip(Color.GRAY);
        // Any query to the "media" authority returns these three rows, whatever its selection.
        // media_type 1 and 3 are MediaStore's image and video types. The checks below expect row 2
        // to be the video and row 1 to be the red image.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(new String[]{"_data", "media_type", "_size", "duration"});
                c.addRow(new Object[]{green, 1, 10, 0});
                c.addRow(new Object[]{red, 1, 10, 0});
                c.addRow(new Object[]{video, 3, 10, 4000});
                return c;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = main.findViewById(R.id.bottomBar);
        // Selecting the post tab starts PickerIVG rather than switching a fragment.
        bar.setSelectedItemId(R.id.ic_post);
        PickerIVG picker = next(main, PickerIVG.class);
        RecyclerView grid = picker.findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
        click(row(grid, 2));
        click(picker.findViewById(R.id.next));
        assertEquals(video, next(picker, FilterVideo.class).getIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        click(row(grid, 1));
        click(picker.findViewById(R.id.next));
        next(picker, FilterImage.class);
        // A picked image is handed on through App's cached bitmap, not an intent extra.
        assertColor(Color.RED, App.getInstance().getCachedBitmap());
        ViewPager tabs = picker.findViewById(R.id.viewPager);
        tabs.setCurrentItem(1);
        // The second tab's pick control gives a mid-grey bitmap, 0xFF808080.
        click(tab(tabs, 1).findViewById(R.id.pick));
        next(picker, FilterImage.class);
        assertColor(0xFF808080, App.getInstance().getCachedBitmap());
        tabs.setCurrentItem(2);
        View record = tab(tabs, 2).findViewById(R.id.pick);
        click(record);
        // The first click starts recording and the second stops it. Idling 3 s of looper time
        // between them gives the recording a length, and the resulting file must be non-empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(record);
        FilterVideo trimmer = next(picker, FilterVideo.class);
        assertTrue(new File(trimmer.getIntent().getStringExtra("EXTRA_VIDEO_PATH")).length() > 0);
    }

    /** A filter thumbnail and the brightness slider change the picture for real; Next opens CreateImagePost with it. */
    @Test
    public void filterAndSliderChangeThePicture() {
        Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        App.getInstance().setCachedBitmap(red);
        FilterImage screen = Robolectric.buildActivity(FilterImage.class).setup().get();
        // Idling 100 ms first lets work posted at setup run before the thumbnail count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView thumbs = screen.findViewById(R.id.recycler_view);
        assertTrue(waitUntil(() -> thumbs.getAdapter().getItemCount() == 7));
        View mono = row(thumbs, 5);
        assertEquals("Mono", ((TextView) mono.findViewById(R.id.filterName)).getText().toString());
        click(mono);
        // The expected grey is 255 × 0.213 = 54.315, which rounds to 54 for each channel.
        int grey = Math.round(255 * 0.213f);
        assertColor(Color.rgb(grey, grey, grey), ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image_preview)).getDrawable()).getBitmap());
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        SeekBar brightness = screen.findViewById(R.id.seekbar_brightness);
        brightness.setProgress(150);
        // setProgress does not fire onStopTrackingTouch, so the listener is called by hand, as a
        // finger lifting would.
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        click(screen.findViewById(R.id.next));
        next(screen, CreateImagePost.class);
        // The bitmap handed on holds both edits: each channel is 54 + 50 = 104.
        assertColor(Color.rgb(grey + 50, grey + 50, grey + 50), App.getInstance().getCachedBitmap());
    }

    /** A caption with #tags, comments off, two tagged people and a city; Share puts it on the server and in the feed. */
    @Test
    public void imagePostWithTagsPeopleAndCityIsShared() throws Exception {
        String token = login(), rex = unique("rex"), max = unique("max");
        newUser(rex, "secret1");
        newUser(max, "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // The feed's count before sharing, so the new post must add exactly one row.
        int before = feed.getAdapter().getItemCount();
        Bitmap blue = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        App.getInstance().setCachedBitmap(blue);
        CreateImagePost form = Robolectric.buildActivity(CreateImagePost.class).setup().get();
        ((EditText) form.findViewById(R.id.description)).setText("Walk in the #park with #Friends");
        ((CompoundButton) form.findViewById(R.id.switchComment)).setChecked(true);
        click(form.findViewById(R.id.tagPeople));
        TagPeople tag = next(form, TagPeople.class);
        for (String name : new String[]{rex, max}) {
            ((SearchView) tag.findViewById(R.id.searchView)).setQuery(name, false);
            RecyclerView found = tag.findViewById(R.id.recyclerSearch);
            assertTrue(waitUntil(() -> found.getAdapter().getItemCount() == 1));
            click(row(found, 0));
        }
        click(tag.findViewById(R.id.Done));
        assertEquals("People tagged: 2", ((TextView) form.findViewById(R.id.countPeople)).getText().toString());
        click(form.findViewById(R.id.location));
        SearchCity city = next(form, SearchCity.class);
        ((SearchView) city.findViewById(R.id.searchView)).setQuery("shir", false);
        RecyclerView cities = city.findViewById(R.id.recycler);
        assertTrue(waitUntil(() -> cities.getAdapter().getItemCount() == 1));
        click(row(cities, 0));
        assertEquals("Shiraz", ((TextView) form.findViewById(R.id.locationName)).getText().toString());
        // A picker is built here so the test can check that sharing also finishes it.
        PickerIVG picker = Robolectric.buildActivity(PickerIVG.class).setup().get();
        click(form.findViewById(R.id.share));
        assertTrue(waitUntil(form::isFinishing));
        assertTrue(picker.isFinishing());
        assertEquals(before + 1, feed.getAdapter().getItemCount());
        JsonObject post = api("GET", "api/user", token).getAsJsonObject("data").getAsJsonArray("posts").get(0).getAsJsonObject();
        assertEquals("Walk in the #park with #Friends", post.get("caption").getAsString());
        assertEquals(0, post.get("is_comment_enable").getAsInt());
        assertEquals("Shiraz", post.get("county_name").getAsString());
        // Tagged names keep the order they were picked in: rex, then max.
        assertEquals("[\"" + rex + "\",\"" + max + "\"]", names(post.getAsJsonArray("peoples")));
        // The uploaded image is fetched back from the server; assertColor's tolerance allows for
        // re-encoding.
        assertColor(Color.BLUE, BitmapFactory.decodeStream(new URL(SERVER.url() + post.get("contents").getAsString()).openStream()));
        // Searching "park friends" by the caption's tags must return this post first.
        JsonArray found = api("POST", "api/user/posts/search", token, "search_params", "park friends").getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(post.get("id"), found.get(0).getAsJsonObject().get("id"));
    }

    /** The trimmer cuts the recorded clip and opens CreateVideoPost with the cut file and the size. */
    @Test
    public void trimmerCutsTheClipAndOpensTheVideoForm() throws Exception {
        login();
        String path = clip(Color.GRAY);
        FilterVideo screen = Robolectric.buildActivity(FilterVideo.class, new Intent().putExtra("EXTRA_VIDEO_PATH", path)).setup().get();
        ArrayList<View> save = new ArrayList<>();
        // The Save control is found by its text rather than by an id.
        screen.getWindow().getDecorView().findViewsWithText(save, "Save", View.FIND_VIEWS_WITH_TEXT);
        click(save.get(0));
        CreateVideoPost form = next(screen, CreateVideoPost.class);
        String cut = Parcels.unwrap(form.getIntent().getParcelableExtra("path"));
        // Saving without moving the trim handles gives a file byte-identical to the recorded one.
        assertArrayEquals(Files.readAllBytes(Paths.get(path)), Files.readAllBytes(Paths.get(cut)));
        // The width passed on is the trimmer view's laid-out width, not the clip's 320.
        assertEquals(screen.findViewById(R.id.videoTrimmer).getWidth(), (int) Parcels.unwrap(form.getIntent().getParcelableExtra("width")));
    }

    /** Share uploads the video with a thumbnail of its frame; the server holds it and the feed shows it. */
    @Test
    public void videoPostIsShared() throws Exception {
        String token = login(), path = clip(Color.MAGENTA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        int before = feed.getAdapter().getItemCount();
        // The extras are wrapped with Parceler, as the form unwraps them, with sizes of 320 and
        // 240.
        Intent intent = new Intent().putExtra("path", Parcels.wrap(path)).putExtra("width", Parcels.wrap(320)).putExtra("height", Parcels.wrap(240));
        CreateVideoPost form = Robolectric.buildActivity(CreateVideoPost.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.description)).setText("Zoomies #run");
        click(form.findViewById(R.id.share));
        assertTrue(waitUntil(form::isFinishing));
        assertEquals(before + 1, feed.getAdapter().getItemCount());
        JsonObject post = api("GET", "api/user", token).getAsJsonObject("data").getAsJsonArray("posts").get(0).getAsJsonObject();
        assertEquals("video", post.get("post_type").getAsString());
        assertEquals("Zoomies #run", post.get("caption").getAsString());
        // The server holds exactly the local file's bytes.
        assertArrayEquals(Files.readAllBytes(Paths.get(path)), new URL(SERVER.url() + post.get("contents").getAsString()).openStream().readAllBytes());
        // The thumbnail's centre is magenta, the colour of the frame that clip registered for this
        // path.
        assertColor(Color.MAGENTA, BitmapFactory.decodeStream(new URL(SERVER.url() + post.get("thumbnail").getAsString()).openStream()));
    }

    /** A post the server refuses (an empty video file) shows the server's reason and keeps the form open. */
    @Test
    public void refusedPostShowsTheServersReason() throws Exception {
        login();
        String path = clip(Color.GRAY);
        // The file is emptied after its metadata is registered, so the form still reads a frame
        // but the server refuses the upload.
        Files.write(Paths.get(path), new byte[0]);
        Intent intent = new Intent().putExtra("path", Parcels.wrap(path)).putExtra("width", Parcels.wrap(320)).putExtra("height", Parcels.wrap(240));
        CreateVideoPost form = Robolectric.buildActivity(CreateVideoPost.class, intent).setup().get();
        click(form.findViewById(R.id.share));
        assertTrue(waitUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Choose a photo or a video", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The share button stays visible, so the user can try again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.share).getVisibility());
    }

    /** A video whose frame cannot be read shows an error and keeps the form open. */
    @Test
    public void videoWithoutAFrameShowsAnError() throws Exception {
        login();
        // Appending ".mp4" gives a path with no registered metadata or frame; the single byte
        // keeps the file non-empty.
        File file = new File(clip(Color.GRAY) + ".mp4");
        Files.write(file.toPath(), new byte[]{1});
        Intent intent = new Intent().putExtra("path", Parcels.wrap(file.getPath())).putExtra("width", Parcels.wrap(320)).putExtra("height", Parcels.wrap(240));
        CreateVideoPost form = Robolectric.buildActivity(CreateVideoPost.class, intent).setup().get();
        click(form.findViewById(R.id.share));
        assertTrue(waitUntil(() -> form.getString(R.string.onError).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.share).getVisibility());
    }

    /** Reopening Tag people shows the picks; a tap on a pick removes it, and Done hands back the rest. */
    @Test
    public void tagPeopleKeepsAndRemovesPicks() {
        login();
        String rex = unique("rex");
        newUser(rex, "secret1");
        CreateImagePost form = Robolectric.buildActivity(CreateImagePost.class).setup().get();
        click(form.findViewById(R.id.tagPeople));
        TagPeople tag = next(form, TagPeople.class);
        ((SearchView) tag.findViewById(R.id.searchView)).setQuery(rex, false);
        RecyclerView found = tag.findViewById(R.id.recyclerSearch);
        assertTrue(waitUntil(() -> found.getAdapter().getItemCount() == 1));
        click(row(found, 0));
        click(tag.findViewById(R.id.Done));
        click(form.findViewById(R.id.tagPeople));
        TagPeople again = next(form, TagPeople.class);
        RecyclerView tagged = again.findViewById(R.id.recyclerTagged);
        assertEquals(rex, ((TextView) row(tagged, 0).findViewById(R.id.username)).getText().toString());
        click(row(tagged, 0));
        assertEquals(0, tagged.getAdapter().getItemCount());
        click(again.findViewById(R.id.Done));
        assertEquals("People tagged: 0", ((TextView) form.findViewById(R.id.countPeople)).getText().toString());
    }

    /** A 4-second 320x240 clip on the device, as its media framework reports it (one frame, in the clip's middle, of this colour). */
    private static String clip(int color) throws Exception {
        // The file's content is unique text, so byte comparisons can tell one clip from another.
        // The same bytes are registered as the extractor track's samples.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), unique("v") + ".mp4");
        file.getParentFile().mkdirs();
        byte[] samples = unique("frames of ").getBytes();
        Files.write(file.toPath(), samples);
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        // The frame time is in microseconds: 2000000 µs is 2 s, the middle of the 4000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(path, 2000000, frame);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path), null),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), samples);
        return path;
    }

    /** The bitmap's centre has this colour (within JPEG's rounding). */
    private static void assertColor(int color, Bitmap bitmap) {
        // The sum of the absolute channel differences at the centre pixel must stay under 12. For
        // example, (250, 2, 3) against pure red gives 5 + 2 + 3 = 10, which passes. The failure
        // message shows the pixel in hex.
        int p = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertTrue(Integer.toHexString(p), Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)) < 12);
    }

    /** Taps the view once the main thread has settled (a tap right after another is dropped by the app's debouncing). */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The list's row at this position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolling, then measuring and laying out at 1000 px, creates the holder for this
        // position. Without a holder, findViewHolderForAdapterPosition returns null and itemView
        // throws. A raw 1000 passed to measure carries no mode bits, so it acts as an UNSPECIFIED
        // MeasureSpec of size 1000.
        list.scrollToPosition(position);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String names(JsonArray people) {
        // Usernames keep the array's order. For two people the result is text such as
        // ["rex1","max2"].
        JsonArray names = new JsonArray();
        people.forEach(p -> names.add(p.getAsJsonObject().get("username")));
        return names.toString();
    }

    private static View tab(ViewPager pager, int index) {
        // The page's view is read from the fragment that the adapter's getItem returns for this
        // index.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }
}
