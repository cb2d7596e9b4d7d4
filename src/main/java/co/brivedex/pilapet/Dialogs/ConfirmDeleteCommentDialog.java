/*
 * Frameless dialog asking whether to delete a comment of a post. newInstance puts the post id and
 * comment id in the arguments, and onCreate reads them back. The delete choice shows the dialog
 * DialogFactory.createConfirmDeleteReplyDialog builds for the same two ids and closes this one.
 * noDelete only closes it.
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

public class ConfirmDeleteCommentDialog extends DialogFragment {

    private Unbinder unbinder;

    private int postId;
    private int commentId;

    /**
     * The arguments keep both ids across fragment recreation. A key missing at read time comes
     * back as 0.
     */
    public static ConfirmDeleteCommentDialog newInstance(int postId, int commentId) {
        ConfirmDeleteCommentDialog dialog = new ConfirmDeleteCommentDialog();
        Bundle args = new Bundle();
        args.putInt("postId", postId);
        args.putInt("commentId", commentId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
        postId = requireArguments().getInt("postId");
        commentId = requireArguments().getInt("commentId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_delete_comment, container, false);
        // Binds through ConfirmDeleteCommentDialog_ViewBinding, which wires the delete and
        // noDelete views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void delete() {
        // Shown on the activity's fragment manager, so the new dialog is not tied to this one,
        // which dismiss removes right after.
        DialogFactory.createConfirmDeleteReplyDialog(postId, commentId).show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    void noDelete() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the click listeners set at bind time. Unbinding twice throws.
        unbinder.unbind();
    }
}
