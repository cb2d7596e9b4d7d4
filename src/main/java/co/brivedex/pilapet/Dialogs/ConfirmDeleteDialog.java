/*
 * Frameless dialog asking whether to delete a post. The post id travels through the fragment
 * arguments from newInstance to onCreate. The delete choice shows the dialog
 * DialogFactory.createConfirmRemoveItemDialog builds for that id and closes this one; noDelete
 * only closes it.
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

public class ConfirmDeleteDialog extends DialogFragment {

    private Unbinder unbinder;

    private int postId;

    /**
     * The id is kept in the arguments so it survives recreation. An absent key would be read back
     * as 0.
     */
    public static ConfirmDeleteDialog newInstance(int postId) {
        ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
        Bundle args = new Bundle();
        args.putInt("postId", postId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
        postId = requireArguments().getInt("postId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_delete, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void delete() {
        // Uses the activity's fragment manager so the next dialog stays up after this one is
        // dismissed.
        DialogFactory.createConfirmRemoveItemDialog(postId).show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    void noDelete() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. A second call throws.
        unbinder.unbind();
    }
}
