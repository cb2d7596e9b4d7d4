/*
 * Fragment that takes its host as a Listener when attached, so it can report back through
 * onFragmentReady.
 */
package co.brivedex.pilapet.Base;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class CallbackFragment extends Fragment {

    public Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement Listener, listener stays null and callers must check it.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    public interface Listener {
        void onFragmentReady(Fragment fragment);
    }
}
