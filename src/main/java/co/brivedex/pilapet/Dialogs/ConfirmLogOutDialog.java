/*
 * Frameless confirmation dialog with no arguments. logout shows the dialog
 * DialogFactory.createRemoveFollowerDialog builds and closes this one. cancel only closes it.
 */
package co.brivedex.pilapet.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.R;

public class ConfirmLogOutDialog extends DialogFragment {

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_log_out, container, false);
        // Binds through ConfirmLogOutDialog_ViewBinding, which hooks the logout and cancel views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void logout() {
        // The activity's fragment manager hosts the next dialog, so this one's dismiss does not
        // take it along.
        DialogFactory.createRemoveFollowerDialog().show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    void cancel() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listeners set at bind time. A second unbind throws.
        unbinder.unbind();
    }
}
