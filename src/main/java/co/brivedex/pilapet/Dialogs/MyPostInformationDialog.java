/*
 * A dialog with actions on the user's own post. Unlike the customer dialogs, it keeps the whole
 * PostModel, which Parceler wraps into the arguments under "model". delete() opens the delete
 * dialog with the post's id. edit() either passes an edit fragment to a hosting activity that
 * implements CallbackFragment.Listener or opens the edit screen as an activity. Both actions
 * dismiss this dialog afterwards.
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
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.R;

import org.parceler.Parcels;

public class MyPostInformationDialog extends DialogFragment {

    private Unbinder unbinder;

    private PostModel post;

    public static MyPostInformationDialog newInstance(PostModel post) {
        MyPostInformationDialog dialog = new MyPostInformationDialog();
        Bundle args = new Bundle();
        // The whole post is wrapped because edit needs more than the id. PostModel and its nested
        // User are both @Parcel.
        args.putParcelable("model", Parcels.wrap(post));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
        // The key must match "model" from newInstance. requireArguments throws if the arguments
        // were never set.
        post = Parcels.unwrap(requireArguments().getParcelable("model"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_post_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void delete() {
        DialogFactory.createDeleteDialog(post.getId()).show(requireActivity().getSupportFragmentManager(), null);
        dismiss();
    }

    void edit() {
        // The instanceof test picks the path. An activity that implements the listener receives
        // the fragment, and any other activity gets the edit screen opened instead.
        if (getActivity() instanceof CallbackFragment.Listener) {
            ((CallbackFragment.Listener) getActivity()).onFragmentReady(FragmentFactory.createEditPostFragment(post));
        } else {
            ActivityNavigator.openEditPost(requireActivity(), post);
        }
        // dismiss() runs after either branch, so the dialog closes whichever path was taken.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
