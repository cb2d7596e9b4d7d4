/*
 * Reads the screen size in pixels and converts dp to pixels from display metrics. Most methods use
 * Resources.getSystem(); one height overload uses a given context.
 */
package co.brivedex.pilapet.Core;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion from the display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Same as getScreenHeight(), but the value comes from the context's resources instead of the
     * system ones.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
