/*
 * Runs one account request in a frameless dialog through EditProfilePresenter, and gets the
 * outcome back through the EditProfileView callbacks. onCreate injects dataManager from the
 * application component and builds the presenter. onViewCreated starts the request. onDestroyView
 * disposes the presenter's subscriptions and releases the view bindings. On success, the model is
 * posted on the default EventBus as a ProfileUpdatedEvent before the dialog closes.
 */
package co.brivedex.pilapet.Dialogs.editProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Shows a wait layout, starts the profile request once its view exists, and every reported outcome
 * ends with dismiss().
 */
public class EditProfileDialog extends DialogFragment implements EditProfileView {

    /**
     * Filled by the application component in onCreate. It must be set before the presenter is
     * built, because the presenter stores this reference in a final field.
     */
    ApiService dataManager;
    Retrofit apiService;
    private Unbinder unbinder;
    private EditProfilePresenter presenter;

    private void startRequest() {
        presenter.updateProfile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wait, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // startRequest uses presenter, which is only assigned in onCreate, so onCreate must have run before this
        // point.
        startRequest();
    }

    @Override
    public void onProfileUpdated(EditProfileModel model) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileUpdatedEvent(model));
        dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
        dismiss();
    }

    @Override
    public void showError(String message) {
        // The message argument is not shown. The toast uses the generic onError string both for
        // stream errors and for unsuccessful results that carry no message.
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the dialog is not cancelable, back presses and outside taps do not close it. In
        // this class, only the three result callbacks call dismiss().
        setCancelable(false);
        setStyle(STYLE_NO_FRAME, R.style.dialogStyleHalf);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        presenter = new EditProfilePresenter(dataManager, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here cancels a pending request before the bindings are released, so a late
        // response does not reach a view that is being torn down.
        presenter.detach();
        unbinder.unbind();
    }
}
