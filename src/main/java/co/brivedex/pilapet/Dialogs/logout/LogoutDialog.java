/*
 * Logs the user out as soon as the dialog's view exists, with no arguments needed. onCreate
 * injects the ApiService and builds a LogoutPresenter, and onViewCreated starts the call. Results
 * return on the main thread: a server message or a transport failure is toasted and the dialog
 * closes. A completed logout closes the dialog, wipes the app preferences and opens the login
 * screen. onDestroyView cancels a pending call.
 */
package co.brivedex.pilapet.Dialogs.logout;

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
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;

import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LogoutDialog extends DialogFragment implements LogoutView {

    @Inject
    ApiService dataManager;
    @Inject
    Retrofit retrofit;
    private Unbinder unbinder;

    private LogoutPresenter presenter;

    private void sendLogout() {
        presenter.logout();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the dialog_logout layout.
        View rootView = inflater.inflate(R.layout.dialog_logout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendLogout();
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    @Override
    public void onError(String message) {
        // The toast uses the R.string.onError resource rather than the message argument.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so only the callbacks below do.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogStyleHalf);

        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getComponent()
                .inject(this);

        // Created after inject(this) so that the presenter receives the injected dataManager
        // rather than null.
        presenter = new LogoutPresenter(dataManager, this);


    }

    @Override
    public void onLoggedOut() {
        dismiss();
        // Clears every preference entry. apply() updates memory at once and writes to disk in the
        // background.
        App.getInstance().getPreferences().edit().clear().apply();
        // Runs after dismiss and uses getActivity() as the context for the navigation.
        ActivityNavigator.openLogin(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops an unanswered logout from calling back into a dialog whose view is
        // gone.
        presenter.disposeRequests();

        unbinder.unbind();
    }


}
