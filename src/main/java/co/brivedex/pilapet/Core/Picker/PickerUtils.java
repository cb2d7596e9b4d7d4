package co.brivedex.pilapet.Core.Picker;

import java.util.Locale;

/**
 * Text helpers for the media picker.
 */
public class PickerUtils {

    // Milliseconds as m:ss, e.g. 75000 as "1:15".
    public static String formatDuration(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
