// Stand-in for EasyImage 2.0.4 (com.github.jkwiecien:EasyImage, not served): camera/gallery pick into cache-dir files.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EasyImage {
    private static final int REQ_GALLERY = 0x3470, REQ_CAMERA = 0x3471;

    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pl.aprilapps.easyphotopicker", Context.MODE_PRIVATE);
    }

    private static File newFile(Context context) {
        File folder = new File(context.getCacheDir(), prefs(context).getString("folder", "EasyImage"));
        folder.mkdirs();
        return new File(folder, "ei_" + UUID.randomUUID() + ".jpg");
    }

    public static EasyImageConfiguration configuration(Context context) {
        return new EasyImageConfiguration(context);
    }

    public static void openCamera(Activity activity, int type) {
        File file = newFile(activity);
        prefs(activity).edit().putInt("type", type).putString("photo", file.getPath()).apply();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", file);
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION), REQ_CAMERA);
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt("type", type).apply();
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, prefs(activity).getBoolean("multiple", false)), REQ_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) return;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt("type", 0);
        ImageSource source = requestCode == REQ_CAMERA ? ImageSource.CAMERA : ImageSource.GALLERY;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            prefs.edit().remove("photo").apply();
            return;
        }
        List<File> files = new ArrayList<>();
        try {
            if (source == ImageSource.CAMERA) {
                files.add(new File(prefs.getString("photo", "")));
                prefs.edit().remove("photo").apply();
            } else {
                ClipData clip = data.getClipData();
                for (int i = 0; i < (clip == null ? 1 : clip.getItemCount()); i++) {
                    File file = newFile(activity);
                    try (InputStream in = activity.getContentResolver().openInputStream(clip == null ? data.getData() : clip.getItemAt(i).getUri());
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    files.add(file);
                }
            }
            if (prefs.getBoolean(source == ImageSource.CAMERA ? "copyTaken" : "copyPicked", false))
                for (File file : files)
                    try { // the public-gallery copy is a side effect: a failed copy keeps the pick
                        MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getPath(), file.getName(), null);
                    } catch (IOException | RuntimeException ignored) {
                    }
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        callbacks.onImagesPicked(files, source, type);
    }

    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString("photo", null);
        return path == null ? null : new File(path);
    }
}
