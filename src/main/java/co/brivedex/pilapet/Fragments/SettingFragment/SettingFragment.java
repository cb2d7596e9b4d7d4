/*
 * Shows the settings screen for one profile passed in its arguments, with switches for private and
 * business account and rows that open other screens or dialogs. In onCreate the fragment gets its
 * dependencies injected and registers on EventBus; ButterKnife binds the views in onCreateView,
 * and onViewCreated fills them from the profile. A privacy tap goes through SettingPresenter,
 * whose observer posts a ProfileUpdatedEvent; onProfileUpdated uses it to replace the stored
 * profile and resync both switches. Destroying the view disposes pending requests and unbinds the
 * views, and onDestroy unregisters from the bus.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.CallbackFragment;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.FragmentFactory;
import co.brivedex.pilapet.Core.LoadingDialog;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Retrofit;

public class SettingFragment extends CallbackFragment
    implements SettingView {

    /**
     * Set by dependency injection in onCreate, before the presenter is built from it.
     */
    ApiService apiService;
    Retrofit retrofit;
    private Unbinder unbinder;
    /**
     * Replaced whenever a ProfileUpdatedEvent arrives, so clicks on the business switch read the
     * latest account state.
     */
    private EditProfileModel profile;
    /**
     * Holds the dialog from the most recent showLoading, and that is the one hideLoading
     * dismisses.
     */
    private LoadingDialog loadingDialog;
    private SettingPresenter presenter;
    SwitchCompat switchPrivate;
    AppCompatTextView title;
    SwitchCompat switchBusiness;
    /**
     * Assigned by the view binding from a string resource, not by this class.
     */
    String titleText;

    /**
     * Needs profile from onCreate and the bound views, so it runs only from onViewCreated.
     */
    private void populateViews() {
        title.setText(titleText);
        // Removes any checked-change listener so the setChecked calls below notify nothing.
        switchPrivate.setOnCheckedChangeListener(null);
        setPrivateSwitch(profile.getIs_private());
        setBusinessSwitch(profile.getIs_bussiness_account());
    }

    private void showDisableBusinessDialog() {
        DialogFragment dialog = DialogFactory.createSwitchGeneralAccountDialog();
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), dialog.getTag());
    }

    private void showLogoutDialog() {
        DialogFragment dialog = DialogFactory.createLogOutDialog();
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), dialog.getTag());
    }

    private void showEnableBusinessDialog() {
        DialogFragment dialog = DialogFactory.createSwitchBusinessAccountDialog(profile.getAccount_types());
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * The key "ProfileTag" must match the one onCreate reads back.
     */
    public static SettingFragment newInstance(EditProfileModel profile) {

        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putParcelable("ProfileTag", Parcels.wrap(profile));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the value 1 checks the switch; 0 or any other value leaves it unchecked.
     */
    private void setBusinessSwitch(int is_bussiness_account) {
        this.switchBusiness.setChecked(is_bussiness_account == 1);
    }

    private void setPrivateSwitch(int is_private) {
        this.switchPrivate.setChecked(is_private == 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message, false);
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.create();
        loadingDialog.show(getActivity(), false);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.onError), false);
    }

    void blockedAccounts() {
        listener.onFragmentReady(FragmentFactory.createBlockedUsersFragment());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The presenter keeps this fragment as its SettingView, so loading and result callbacks
        // come back here.
        presenter = new SettingPresenter(apiService, this);
        // Needs the arguments that newInstance sets. The profile read here is what populateViews
        // and the business switch use.
        profile = Parcels.unwrap(getArguments().getParcelable("ProfileTag"));
    }

    void changePassword() {
        ActivityNavigator.openChangePassword(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding keeps a late privacy result from reaching this fragment after
        // its views are gone.
        presenter.clearSubscriptions();
        unbinder.unbind();
    }

    void onBackPress() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    void onClickSwitchBusiness() {
        // Accounts that are not business accounts get the offer to switch to one
        if (profile.getIs_bussiness_account() != 1)
            showEnableBusinessDialog();
        else
            showDisableBusinessDialog();
    }

    void onClickSwitchPrivate() {

        // Privacy values: 1 means private, 0 means public
        int privacy = switchPrivate.isChecked() ? 0 : 1;
        // The request asks for the opposite of what the switch shows: checked sends 0 and
        // unchecked sends 1. onProfileUpdated then sets the switch from the returned profile.
        presenter.updatePrivacy(privacy);
    }

    void onLogout() {
        showLogoutDialog();
    }

    /**
     * Runs on the main thread because it touches the switches. The profile from the event replaces
     * the one from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdated(ProfileUpdatedEvent ev) {
        profile = ev.getProfile();
        setPrivateSwitch(profile.getIs_private());
        setBusinessSwitch(profile.getIs_bussiness_account());
    }

    void suggestions() {
        listener.onFragmentReady(FragmentFactory.createSuggestionsFragment());
    }

}
