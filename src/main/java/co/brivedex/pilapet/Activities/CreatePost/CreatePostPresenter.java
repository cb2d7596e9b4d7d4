/*
 * Drives the creation of image and video posts. It turns the picked media into files on the io
 * scheduler, builds a multipart request and reports the server's answer to CreatePostView. Each
 * asynchronous step delivers its result to a small observer class. That observer stores the result
 * back into this presenter's package-visible fields and calls the next step. The fields imageFile,
 * videoThumbnail and thumbnailFile act as caches: once set, a later submit skips that step. Every
 * subscription the observers receive is added to the one CompositeDisposable that cancelRequests
 * disposes.
 */
package co.brivedex.pilapet.Activities.CreatePost;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.os.Environment;

import co.brivedex.pilapet.Models.TaggedPeopleModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreatePostPresenter {
    final Activity activity;
    final CreatePostView view;
    private final ApiService apiService;
    /**
     * Filled by each observer's onSubscribe.
     */
    CompositeDisposable disposables;
    private List<TaggedPeopleModel> taggedPeople;
    /**
     * Sent as the first text part of every upload. It is 0 until setPostType changes it.
     */
    private int postType;
    /**
     * Sent as the isPublic part and defaults to 1.
     */
    private int privacy;
    /**
     * These three hold the results of earlier steps and are never reset by this class. A second
     * submit therefore reuses them even when it passes a different bitmap or video path.
     */
    File imageFile;
    File thumbnailFile;
    Bitmap videoThumbnail;
    /**
     * Rebuilt by buildTaggedIds at the start of each send.
     */
    private String taggedIds;

    /**
     * Starts with an empty tagged list, post type 0, privacy 1 and nothing cached.
     */
    CreatePostPresenter(Activity activity, ApiService apiService, CreatePostView view) {
        this.postType = 0;
        this.privacy = 1;
        this.imageFile = null;
        this.thumbnailFile = null;
        this.videoThumbnail = null;
        this.taggedIds = "";
        this.activity = activity;
        this.apiService = apiService;
        this.view = view;
        this.taggedPeople = new ArrayList<>();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into Pictures/<app name> and asks the media scanner
     * to index it. A write failure is printed, the file is deleted and the error is rethrown.
     */
    private File saveBitmapToGallery(Bitmap bitmap) {
        String appName = this.activity.getResources().getString(R.string.app_name);
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/" + appName);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        // The name is the millisecond timestamp followed by the app name. For example, 12345 plus
        // the name plus .jpg. Two saves in the same millisecond share a file, so the older one is
        // deleted first.
        String name = System.currentTimeMillis() + appName + ".jpg";
        File file = new File(myDir, name);
        if (file.exists()) {
            file.delete();
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            // Rethrowing makes fromCallable emit an error, so SaveImageObserver shows it instead
            // of uploading.
            throw new RuntimeException(e);
        }

        MediaScannerConnection.scanFile(this.activity, new String[]{file.toString()}, null, (path, uri) -> {
        });
        return file;
    }

    /**
     * Every scalar form field goes out as a text/plain body.
     */
    private RequestBody createTextPart(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Uploads the video as the contents part and the cached JPEG as the thumbnail part, alongside
     * the same text fields as an image post. The call runs on the io scheduler, and its response
     * reaches VideoPostObserver on the main thread.
     */
    void sendVideoPost(File file, File thumb, String title, int width, int height) {
        this.taggedIds = this.buildTaggedIds();
        RequestBody postType = this.createTextPart(Integer.toString(this.postType));
        // The ids are wrapped in brackets. For example, tagged people 4 and 9 are sent as [4,9].
        RequestBody taggedIds = this.createTextPart("[" + this.taggedIds + "]");
        // Style and clothes types are always sent as 0 from this presenter.
        RequestBody styleType = this.createTextPart("0");
        RequestBody clothesType = this.createTextPart("0");
        MultipartBody.Part contentFile = MultipartBody.Part.createFormData("contents", file.getName(), RequestBody.create(MediaType.parse("video" + "/*"), file));
        MultipartBody.Part thumbnailFile = MultipartBody.Part.createFormData("thumbnail", thumb.getName(), RequestBody.create(MediaType.parse("image" + "/*"), thumb));
        RequestBody fileType = this.createTextPart("video");
        RequestBody isPublic = this.createTextPart(Integer.toString(this.privacy));
        RequestBody description = this.createTextPart(title);
        // Hashtags are always sent as an empty list.
        RequestBody hashTag = this.createTextPart("[]");
        // The width and height are the ones the caller passed in, not measured here.
        RequestBody orgWidth = this.createTextPart(Integer.toString(width));
        RequestBody orgHeight = this.createTextPart(Integer.toString(height));
        this.apiService.createPost(postType, taggedIds, styleType, clothesType, contentFile, thumbnailFile, isPublic, description, hashTag, fileType, orgWidth, orgHeight).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new VideoPostObserver(this, file));
    }

    /**
     * Same form as sendVideoPost, but with no thumbnail part and a fileType of image. It goes
     * through createPostWithImage and reports to ImagePostObserver.
     */
    void sendImagePost(File file, String title, int width, int height) {
        this.taggedIds = this.buildTaggedIds();
        RequestBody postType = this.createTextPart(Integer.toString(this.postType));
        RequestBody taggedIds = this.createTextPart("[" + this.taggedIds + "]");
        RequestBody styleType = this.createTextPart("0");
        RequestBody clothesType = this.createTextPart("0");
        MultipartBody.Part contentFile = MultipartBody.Part.createFormData("contents", file.getName(), RequestBody.create(MediaType.parse("image" + "/*"), file));
        RequestBody fileType = this.createTextPart("image");
        RequestBody isPublic = this.createTextPart(Integer.toString(this.privacy));
        RequestBody description = this.createTextPart(title);
        RequestBody hashTag = this.createTextPart("[]");
        RequestBody orgWidth = this.createTextPart(Integer.toString(width));
        RequestBody orgHeight = this.createTextPart(Integer.toString(height));
        this.apiService.createPostWithImage(postType, taggedIds, styleType, clothesType, contentFile, isPublic, description, hashTag, fileType, orgWidth, orgHeight).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).hide().subscribe(new ImagePostObserver(this));
    }

    /**
     * Second video step. Unless an earlier submit already wrote a thumbnail file, it writes the
     * bitmap to the cache on the io scheduler. ThumbnailFileObserver then stores that file and
     * calls sendVideoPost.
     */
    void prepareVideoPost(String videoPath, Bitmap thumbnail, String title, int width, int height) {
        if (this.thumbnailFile == null) {
            io.reactivex.Observable.fromCallable(() -> this.saveThumbnailToCache(thumbnail)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThumbnailFileObserver(this, videoPath, title, width, height));
        } else {
            this.sendVideoPost(new File(videoPath), this.thumbnailFile, title, width, height);
        }

    }

    /**
     * A write failure here is only printed, and the File is still returned. The upload then
     * proceeds with whatever exists at that path.
     */
    private File saveThumbnailToCache(Bitmap bitmap) {
        String root = this.activity.getBaseContext().getCacheDir().toString();
        File myDir = new File(root);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        // Named by millisecond timestamp, for example 12345thumbnail.jpg, inside the app cache
        // directory.
        String name = System.currentTimeMillis() + "thumbnail.jpg";
        File file = new File(myDir, name);
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * First video step. Unless a bitmap is cached, it extracts a MINI_KIND frame off the main
     * thread and hands it via VideoThumbnailObserver to prepareVideoPost. If createVideoThumbnail
     * returns null, fromCallable emits an error instead of a value.
     */
    private void prepareVideoThumbnail(String path, String title, int width, int height) {
        if (this.videoThumbnail == null) {
            io.reactivex.Observable.fromCallable(() -> ThumbnailUtils.createVideoThumbnail(path, android.provider.MediaStore.Images.Thumbnails.MINI_KIND)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoThumbnailObserver(this, path, title, width, height));
        } else {
            this.prepareVideoPost(path, this.videoThumbnail, title, width, height);
        }

    }

    // Comma-separated ids of the tagged people
    private String buildTaggedIds() {
        StringBuilder stringBuilder = new StringBuilder();
        // Stays false until the first id is written, so only the ids after it get a leading comma.
        // For example, ids 4, 9 and 12 give 4,9,12.
        boolean isFirst = false;

        for (TaggedPeopleModel userModel : this.taggedPeople) {
            if (!isFirst) {
                isFirst = true;
                stringBuilder = new StringBuilder("" + userModel.getId());
            } else {
                stringBuilder.append(",");
                stringBuilder.append(userModel.getId());
            }
        }

        return stringBuilder.toString();
    }

    int getTaggedPeopleCount() {
        return this.taggedPeople.size();
    }

    void setPostType(int postType) {
        this.postType = postType;
    }

    /**
     * Entry point for image posts. It shows progress, saves the bitmap once and then uploads. On a
     * repeat call it reuses the saved file, and the new bitmap supplies only the width and height.
     */
    void submitImage(Bitmap bitmap, String title) {
        this.view.showProgress();
        if (this.imageFile == null) {
            // The title travels in SaveImageObserver's filePath field.
            io.reactivex.Observable.fromCallable(() -> this.saveBitmapToGallery(bitmap)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveImageObserver(this, title, bitmap));
        } else {
            this.sendImagePost(this.imageFile, title, bitmap.getWidth(), bitmap.getHeight());
        }

    }

    /**
     * Entry point for video posts. The chain runs prepareVideoThumbnail, then prepareVideoPost,
     * then sendVideoPost.
     */
    void submitVideo(String path, String title, int width, int height) {
        this.view.showProgress();
        this.prepareVideoThumbnail(path, title, width, height);
    }

    void setTaggedPeople(List<TaggedPeopleModel> taggedPeople) {
        // Keeps the caller's list reference, so changes to that list show up in the next upload.
        this.taggedPeople = taggedPeople;
    }

    public CompositeDisposable getDisposables() {
        return this.disposables;
    }

    void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    List<TaggedPeopleModel> getTaggedPeople() {
        return this.taggedPeople;
    }

    /**
     * A disposed CompositeDisposable stays disposed. Any subscription added afterwards is disposed
     * at once, so later submits on this presenter are cancelled as soon as they subscribe.
     */
    void cancelRequests() {
        this.disposables.dispose();
    }
}
