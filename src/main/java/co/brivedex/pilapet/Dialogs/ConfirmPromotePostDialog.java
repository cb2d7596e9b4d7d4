/*
 * Frameless dialog about promoting a post. The post id passes through the fragment arguments from
 * newInstance to onCreate. The handler named delete opens the sale wall screen for that post via
 * ActivityNavigator and closes the dialog; noDelete only closes it.
 */
package co.brivedex.pilapet.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.R;

public class ConfirmPromotePostDialog extends DialogFragment {

    private Unbinder unbinder;

    private int postId;

    /**
     * Arguments keep the post id across fragment recreation. A missing key reads back as 0.
     */
    public static ConfirmPromotePostDialog newInstance(int postId) {
        ConfirmPromotePostDialog dialog = new ConfirmPromotePostDialog();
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
        View view = inflater.inflate(R.layout.dialog_confirm_promote_post, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void delete() {
        // The screen is opened from the host activity before dismiss removes this fragment.
        ActivityNavigator.openSaleWall(requireActivity(), postId);
        dismiss();
    }

    void noDelete() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bindings made in onCreateView. Unbinding twice throws.
        unbinder.unbind();
    }
}
