/*
 * Runs the comment-deletion request for one post and comment id pair in a frameless dialog the
 * user cannot cancel. The ids pass through the fragment arguments from newInstance to onCreate,
 * where the dialog also injects its ApiService and builds a DeleteCommentPresenter around it. The
 * presenter reports back through the DeleteCommentView callbacks on the main thread. A server-side
 * error message is toasted, a transport failure shows a fixed error string, and a completed
 * deletion posts a CommentDeletedEvent on the default EventBus. onDestroyView cancels any request
 * that has not yet answered.
 */
package co.brivedex.pilapet.Dialogs.deleteComment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.CommentDeletedEvent;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Creating this dialog's view sends the delete request at once, with no confirmation step of its
 * own. Every outcome below ends with dismiss().
 */
public class DeleteCommentDialog extends DialogFragment implements DeleteCommentView {


    /**
     * Both ids come only from the arguments bundle, and Bundle.getInt yields 0 for a missing key.
     */
    private int postId, commentId;

    private DeleteCommentPresenter presenter;
    private Unbinder unbinder;

    @Inject
    ApiService dataManager;
    @Inject
    Retrofit retrofit;

    private void sendDeleteComment() {
        presenter.deleteComment(postId, commentId);
    }

    /**
     * The keys "postId" and "commentId" written here must match the ones read back in onCreate.
     */
    public static DeleteCommentDialog newInstance(int postId, int commentId) {
        DeleteCommentDialog fragment = new DeleteCommentDialog();
        Bundle args = new Bundle();
        args.putInt("postId", postId);
        args.putInt("commentId", commentId);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the dialog_delete_post layout.
        View rootView = inflater.inflate(R.layout.dialog_delete_post, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendDeleteComment();
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    @Override
    public void onError(String message) {
        // The toast text comes from R.string.onError, not from the message parameter.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog, so only the three result
        // callbacks dismiss it.
        setCancelable(false);
        // setStyle has to be called here in onCreate, before the dialog window is built, for the
        // style to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogStyleHalf);

        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);

        // Injection has to come first because the presenter keeps the dataManager reference it is
        // handed, so building it earlier would give it null.
        presenter = new DeleteCommentPresenter(dataManager, this);


        // Needs the arguments set by newInstance, because getArguments() is dereferenced without a
        // null check.
        postId = getArguments().getInt("postId");
        commentId = getArguments().getInt("commentId");
    }

    @Override
    public void onDeleted() {
        // The event carries both ids read in onCreate.
        EventBus.getDefault().post(new CommentDeletedEvent(postId, commentId));
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter's CompositeDisposable, which cancels a pending request so that no
        // callback toasts or dismisses after the view is gone.
        presenter.disposeRequests();

        unbinder.unbind();
    }


}
