/*
 * Shows a toast for a message; the boolean picks between the long and the short duration.
 */
package co.brivedex.pilapet.Core;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast; the flag picks the long duration.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as show; it only forwards its arguments.
     */
    public static void showToast(Context context, CharSequence message, boolean longDuration) {
        show(context, message, longDuration);
    }
}
