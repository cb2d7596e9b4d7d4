/*
 * Fragment with no behaviour of its own: creation and view building defer entirely to
 * CallbackFragment.
 */
package co.brivedex.pilapet.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.brivedex.pilapet.Base.CallbackFragment;

public class ScreenFragment extends CallbackFragment {

    /**
     * A public no-argument constructor lets Android recreate the fragment after a configuration
     * change or process restart.
     */
    public ScreenFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The returned view is whatever CallbackFragment builds.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
