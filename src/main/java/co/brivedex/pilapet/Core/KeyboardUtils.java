package co.brivedex.pilapet.Core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers working on the view that has or takes the focus.
 */
public class KeyboardUtils {

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(View view) {
        manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        view.post(() -> manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
    }

    // The keyboard counts as open when it hides more than a quarter of the window.
    public static boolean isKeyboardOpen(View view) {
        View root = view.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }
}
