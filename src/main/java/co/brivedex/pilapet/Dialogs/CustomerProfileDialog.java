/*
 * A dialog opened on another user's profile that offers blocking. The user's id travels under
 * "userId" in the arguments set by newInstance and is restored in onCreate. Block() hands it to
 * the block/unblock confirmation dialog and closes itself.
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

public class CustomerProfileDialog extends DialogFragment {

    private Unbinder unbinder;

    private int userId;

    public static CustomerProfileDialog newInstance(int userId) {
        CustomerProfileDialog dialog = new CustomerProfileDialog();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
        // This needs the arguments from newInstance. Without them requireArguments throws.
        userId = requireArguments().getInt("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_customer_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void Block() {
        // The id and the flag true are passed as they are. The confirmation goes on the activity's
        // manager so it outlives this dialog.
        DialogFactory.createConfirmBlockUnblockDialog(userId, true).show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
