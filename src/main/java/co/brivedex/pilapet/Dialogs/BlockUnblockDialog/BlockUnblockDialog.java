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

import retrofit2.F;

/**
 * Runs one block or unblock request for the user given to newInstance, starting as soon as its
 * view exists. Success is broadcast as a BlockedEvent or UnBlockedEvent before Da() is called.
 */
public class BlockUnblockDialog extends androidx.fragment.app.d_2
        implements BlockUnblockView {

    /**
     * Package-private so BlockUnblockDialogMembersInjector can assign it. It must be set before
     * c() passes it to the presenter.
     */
    ApiService repository;
    F retrofit;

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
            text.setText(Q().getString(R.string.blocking));
            presenter.blockUser(userId);
        } else {
            text.setText(Q().getString(R.string.unBlocking));
            presenter.unblockUser(userId);
        }
    }

    public static BlockUnblockDialog newInstance(int userId, boolean blocking) {
        BlockUnblockDialog dialog = new BlockUnblockDialog();

        Bundle bundle = new Bundle();
        // These keys must match the ones read back in c().
        bundle.putInt("userTag", userId);
        bundle.putBoolean("blockTag", blocking);

        dialog.m(bundle);

        return dialog;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        j(false);
        h(2, R.style.dialogStyleHalf);

        ((App) Objects.requireNonNull(x()).getApplication())
                .getComponent()
                .inject(this);

        // Built after injection, so repository is no longer null when the presenter receives it.
        presenter = new BlockUnblockPresenter(repository, this);
        userId = D().getInt("userTag");
        blocking = D().getBoolean("blockTag");
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_block_unblock, container, false);
        unbinder = ButterKnife.a(this, view);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Started here rather than in c() because text is only assigned once the binding in
        // a(inflater, ...) has run.
        runBlockAction();
    }

    @Override
    public void onBlocked(int userId) {
        org.greenrobot.eventbus.e_2.a().a(new BlockedEvent(userId));
        Da();
    }

    @Override
    public void onUnblocked(int userId) {
        org.greenrobot.eventbus.e_2.a().a(new UnBlockedEvent(userId));
        Da();
    }

    @Override
    public void showErrorAndDismiss(String message) {
        // Failures show the fixed onError text, not the exception message passed in.
        ToastUtils.show(x(), Q().getString(R.string.onError), false);
        Da();
    }

    @Override
    public void showMessageAndDismiss(String message) {
        ToastUtils.show(x(), message, false);
        Da();
    }

    @Override
    public void ka() {
        super.ka();
    }

    @Override
    public void ma() {
        super.ma();
        // The presenter is disposed before unbinder.a() sets text to null. A second unbinder.a()
        // call throws IllegalStateException.
        presenter.onDestroy();
        unbinder.a();
    }

}
