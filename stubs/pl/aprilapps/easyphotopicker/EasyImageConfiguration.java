// Stand-in for EasyImage 2.0.4 (com.github.jkwiecien:EasyImage, not served): picker settings kept in SharedPreferences.
package pl.aprilapps.easyphotopicker;

import android.content.Context;

public class EasyImageConfiguration {
    private final Context context;

    EasyImageConfiguration(Context context) {
        this.context = context;
    }

    /**
     * In this stub the name only picks the cache subfolder that newFile writes into.
     */
    public EasyImageConfiguration setImagesFolderName(String folderName) {
        EasyImage.prefs(context).edit().putString("folder", folderName).apply();
        return this;
    }

    public EasyImageConfiguration setCopyTakenPhotosToPublicGalleryAppFolder(boolean copy) {
        EasyImage.prefs(context).edit().putBoolean("copyTaken", copy).apply();
        return this;
    }

    public EasyImageConfiguration setCopyPickedImagesToPublicGalleryAppFolder(boolean copy) {
        EasyImage.prefs(context).edit().putBoolean("copyPicked", copy).apply();
        return this;
    }

    public EasyImageConfiguration setAllowMultiplePickInGallery(boolean allow) {
        EasyImage.prefs(context).edit().putBoolean("multiple", allow).apply();
        return this;
    }
}
