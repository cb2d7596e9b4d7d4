package co.brivedex.pilapet.Dialogs.BlockUnblockDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.BlockedEvent;
import co.brivedex.pilapet.events.UnBlockedEvent;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Runs one block or unblock request for the user given to newInstance, starting as soon as its
 * view exists. Success is broadcast as a BlockedEvent or UnBlockedEvent before dismiss() is called.
 */
public class BlockUnblockDialog extends androidx.fragment.app.DialogFragment
        implements BlockUnblockView {

    /**
     * Package-private so BlockUnblockDialogMembersInjector can assign it. It must be set before
     * onCreate() passes it to the presenter.
     */
    ApiService repository;
    Retrofit retrofit;

    AppCompatTextView text;

    private Unbinder unbinder;
    private BlockUnblockPresenter presenter;
    private int userId;
    private boolean blocking;

    /**
     * true blocks and false unblocks; the label is set before the request starts.
     */
    private void runBlockAction() {
        if (blocking) {
            text.setText(getResources().getString(R.string.blocking));
            presenter.blockUser(userId);
        } else {
            text.setText(getResources().getString(R.string.unBlocking));
            presenter.unblockUser(userId);
        }
    }

    public static BlockUnblockDialog newInstance(int userId, boolean blocking) {
        BlockUnblockDialog dialog = new BlockUnblockDialog();

        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate().
        bundle.putInt("userTag", userId);
        bundle.putBoolean("blockTag", blocking);

        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setStyle(STYLE_NO_FRAME, R.style.dialogStyleHalf);

        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);

        // Built after injection, so repository is no longer null when the presenter receives it.
        presenter = new BlockUnblockPresenter(repository, this);
        userId = getArguments().getInt("userTag");
        blocking = getArguments().getBoolean("blockTag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_block_unblock, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here rather than in onCreate() because text is only assigned once the binding in
        // onCreateView(inflater, ...) has run.
        runBlockAction();
    }

    @Override
    public void onBlocked(int userId) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BlockedEvent(userId));
        dismiss();
    }

    @Override
    public void onUnblocked(int userId) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new UnBlockedEvent(userId));
        dismiss();
    }

    @Override
    public void showErrorAndDismiss(String message) {
        // Failures show the fixed onError text, not the exception message passed in.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
        dismiss();
    }

    @Override
    public void showMessageAndDismiss(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed before unbinder.unbind() sets text to null. A second unbinder.unbind()
        // call throws IllegalStateException.
        presenter.onDestroy();
        unbinder.unbind();
    }

}
