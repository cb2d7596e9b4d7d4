/*
 * A frameless confirmation dialog that ButterKnife binds to its inflated layout. yes() shows the
 * deactivate dialog from DialogFactory and then closes this one, and noo() only closes it. The
 * binding made in onCreateView must be released in onDestroyView.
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

public class ConfirmSwitchGeneralAccountDialog extends DialogFragment {

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_switch_general_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void yes() {
        // The deactivate dialog goes on the activity's manager, not this fragment's child manager,
        // so the dismiss() that follows does not take it down too.
        DialogFactory.createDeactivateDialog().show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    void noo() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the listeners set up in onCreateView. A second unbind on the same binding
        // throws.
        unbinder.unbind();
    }
}
