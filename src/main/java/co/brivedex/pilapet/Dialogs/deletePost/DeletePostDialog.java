/*
 * Deletes one post from a frameless dialog the user cannot cancel. The post id passes from
 * newInstance through the fragment arguments into onCreate, which injects the ApiService and then
 * builds a DeletePostPresenter. The presenter's observer answers on the main thread with a server
 * message, a transport failure or a deletion. A deletion is forwarded as a PostDeletedEvent on the
 * default EventBus. Tearing down the view cancels a request still in flight.
 */
package co.brivedex.pilapet.Dialogs.deletePost;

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
import co.brivedex.pilapet.events.PostDeletedEvent;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Creating this dialog's view sends the delete request for the post at once. Every outcome ends
 * with dismiss().
 */
public class DeletePostDialog extends DialogFragment implements DeletePostView {

    @Inject
    ApiService dataManager;
    @Inject
    Retrofit retrofit;
    private Unbinder unbinder;
    /**
     * Set only from the arguments in onCreate. Bundle.getInt gives 0 if the key is absent.
     */
    private int postId;

    private DeletePostPresenter presenter;

    private void sendDeletePost() {
        presenter.deletePost(postId);
    }

    /**
     * The "postId" key written here must match the one read back in onCreate.
     */
    public static DeletePostDialog newInstance(int postId) {
        DeletePostDialog fragment = new DeletePostDialog();
        Bundle args = new Bundle();
        args.putInt("postId", postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the dialog_delete_post layout with the comment dialog.
        View rootView = inflater.inflate(R.layout.dialog_delete_post, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendDeletePost();
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    @Override
    public void onError(String message) {
        // Shows the R.string.onError text whatever message was passed.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the result callbacks can close the dialog, because back presses and outside taps
        // are blocked.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogStyleHalf);

        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);

        // Runs after injection so that the presenter captures a non-null dataManager.
        presenter = new DeletePostPresenter(dataManager, this);


        // getArguments() is used without a null check, so the dialog must come from newInstance.
        postId = getArguments().getInt("postId");

    }

    @Override
    public void onPostDeleted(int postId) {
        // The id comes from the parameter, which DeletePostObserver fills with the id the request
        // was sent for.
        EventBus.getDefault().post(new PostDeletedEvent(postId));
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels an unanswered request so that no toast, event or dismiss runs after the view is
        // destroyed.
        presenter.disposeRequests();

        unbinder.unbind();
    }


}
