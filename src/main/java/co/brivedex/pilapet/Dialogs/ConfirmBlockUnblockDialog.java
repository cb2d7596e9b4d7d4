/*
 * Frameless dialog asking to confirm blocking or unblocking a user. newInstance stores the user id
 * and the blocking flag in the arguments, and onCreate reads them back. onCreateView inflates the
 * layout and binds it with ButterKnife. sure shows the dialog DialogFactory builds for the same id
 * and flag, then closes this one; cancel only closes it.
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

public class ConfirmBlockUnblockDialog extends DialogFragment {

    private Unbinder unbinder;

    private int userId;
    private boolean blocking;

    /**
     * The values go in the arguments so they survive when the system recreates the fragment. The
     * keys must match the ones read in onCreate.
     */
    public static ConfirmBlockUnblockDialog newInstance(int userId, boolean blocking) {
        ConfirmBlockUnblockDialog dialog = new ConfirmBlockUnblockDialog();
        Bundle args = new Bundle();
        args.putInt("userTag", userId);
        args.putBoolean("blockTag", blocking);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
        userId = requireArguments().getInt("userTag");
        blocking = requireArguments().getBoolean("blockTag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_block_unblock, container, false);
        // ButterKnife finds the ConfirmBlockUnblockDialog_ViewBinding class by name and hooks the
        // buttons' clicks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void sure() {
        // The next dialog goes on the activity's fragment manager, not this fragment's, so it
        // outlives this dialog's dismiss.
        DialogFactory.createBlockUnblockDialog(userId, blocking).show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    void cancel() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. A second unbind would throw.
        unbinder.unbind();
    }
}
