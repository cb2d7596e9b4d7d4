/*
 * Hosts the form for switching to a business account: the user picks a type from a spinner filled
 * with the list given to newInstance, enters a phone and an address, and must tick the terms box
 * before the request is sent. onCreate injects the ApiService and builds a SwitchPresenter,
 * onCreateView binds the views, and onViewCreated registers with EventBus and fills the widgets.
 * Validation runs in submitForm, and the presenter then calls back showLoading, hideLoading,
 * onSwitchSuccess, showMessage or showError. onDestroyView disposes requests, unregisters from
 * EventBus and unbinds the views.
 */
package co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Core.TextFormatter;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.AcceptedTermsEvent;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;
import co.brivedex.pilapet.api.ApiService;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class SwitchToBusinessAccountDialog extends DialogFragment implements SwitchToBusinessAccountView {

    ProgressBar progressBar;
    AppCompatButton switchAccount;
    AppCompatSpinner spinAccountTypes;
    AppCompatEditText editPhone;
    AppCompatEditText editAddress;
    AppCompatCheckBox agreeTerms;

    /**
     * Stays null until the spinner reports a selection, and submitForm does nothing while it is
     * null.
     */
    String selectedType = null;
    Retrofit retrofit;
    ApiService repository;

    /**
     * Filled from string resources by the view binding and combined into the checkbox's link text.
     */
    String agree;
    String terms;

    private Unbinder unbinder;
    private SwitchPresenter presenter;
    List<String> accountTypes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_switch_business_account, container, false);
        // Binding assigns every view field and the agree and terms strings, which setupViews
        // relies on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so onAcceptedTerms only runs while
        // the views exist.
        EventBus.getDefault().register(this);
        setupViews();
    }

    private void setupViews() {
        agreeTerms.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTerms.setText(TextFormatter.makeLinkText(getActivity(), agree, terms));

        makeFocusable(editPhone);
        makeFocusable(editAddress);

        // Without a list the spinner gets no adapter, so selectedType stays null and the form
        // cannot be submitted.
        if (accountTypes != null){
            ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                    R.layout.row_spinner_edit_profile, accountTypes);
            adapter.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);
            spinAccountTypes.setAdapter(adapter);
            spinAccountTypes.setOnItemSelectedListener(new AccountTypeSelectedListener(this));
        }

    }

    @Override
    public void hideLoading() {
        spinAccountTypes.setEnabled(true);
        editPhone.setEnabled(true);
        editAddress.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        switchAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwitchSuccess(EditProfileModel account) {
        // The updated profile is posted on EventBus for any subscriber before the dialog closes.
        EventBus.getDefault().post(new ProfileUpdatedEvent(account));
        dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showLoading() {
        spinAccountTypes.setEnabled(false);
        editPhone.setEnabled(false);
        editAddress.setEnabled(false);
        // Hiding the button and disabling the inputs stops edits and a second submission while the
        // request runs.
        switchAccount.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.dialogStyle);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // Expects the arguments Bundle that newInstance attaches, with the list under the key
        // account_types.
        accountTypes = Parcels.unwrap(getArguments().getParcelable("account_types"));
        presenter = new SwitchPresenter(repository, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here cancels a request still in flight, so its observer does not touch the
        // views that unbind is about to null.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptedTerms(AcceptedTermsEvent event) {
        agreeTerms.setChecked(true);
    }

    void switchAccount() {
        submitForm();
    }

    private void submitForm() {
        // Without a selected type the click has no effect and no message is shown.
        if (selectedType != null) {
            if (!validatePhone())
                return;
            // The checks run in the order phone, address, terms; the first failure shows its toast
            // and stops.
            if (Objects.requireNonNull(editAddress.getText()).length() == 0)
                ToastUtils.show(getActivity(), getResources().getString(R.string.EmptyAddress), false);
            else if (agreeTerms.isChecked())
                presenter.switchAccount(selectedType, Objects.requireNonNull(editPhone.getText()).toString(), editAddress.getText().toString());
            else
                ToastUtils.show(getActivity(), getResources().getString(R.string.agreeTermsError), false);
        }
    }

    private boolean validatePhone() {
        if (Objects.requireNonNull(editPhone.getText()).length() == 0) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.EmptyPhone), false);
            return false;
        }
        // Only lengths 10 and 11 pass: a 9-character entry shows PhoneNotValid, 10 or 11
        // characters continue, and 12 fails again. Only the length is checked, not which
        // characters are typed.
        if (editPhone.getText().length() > 11 || editPhone.getText().length() < 10) {
            ToastUtils.show(getActivity(), getResources().getString(R.string.PhoneNotValid), false);
            return false;
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusable(EditText view) {
        // Returning false leaves the touch to the field's normal handling once it is focusable.
        view.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });
    }

    /**
     * The list is wrapped with Parceler so it can be stored in the arguments Bundle, which
     * onCreate unwraps.
     */
    public static SwitchToBusinessAccountDialog newInstance(List<String> accountTypes) {
        SwitchToBusinessAccountDialog checkPhoneFragment = new SwitchToBusinessAccountDialog();
        Bundle args = new Bundle();
        args.putParcelable("account_types", Parcels.wrap(accountTypes));
        checkPhoneFragment.setArguments(args);
        return checkPhoneFragment;
    }
}
