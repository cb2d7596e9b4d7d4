/*
 * Wraps a DialogFragment whose whole content is a bare progress bar built in code, shown on an
 * activity's fragment manager.
 */
package co.brivedex.pilapet.Core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Dialog showing only a progress bar while work runs; show() says whether back can close it.
 */
public class LoadingDialog extends DialogFragment {

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    /**
     * Same as newInstance; each call gives a fresh dialog.
     */
    public static LoadingDialog create() {
        return newInstance();
    }

    public void show(FragmentActivity activity, boolean cancelable) {
        // Set before showing so that back and outside taps already follow this choice once the
        // dialog appears.
        setCancelable(cancelable);
        show(activity.getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The progress bar is built in code, so no layout file is involved.
        return new ProgressBar(getContext());
    }
}
