/*
 * Second registration screen, where the user describes a pet (type, breed, gender, sterilized,
 * name and birth date) before the account is created. onCreate injects ApiService, builds a
 * RegisterPresenter with this activity as its view, registers with EventBus and starts loading pet
 * types. Bottom sheets report each pick back as an EventBus event that updates the index and value
 * fields. Submit checks those fields before the presenter sends them, together with the username
 * and passwords read from SessionPrefs. The presenter's subscribers then drive the view methods
 * that toggle progress, enable the form and open the picture picker.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.SessionPrefs;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.Sheets.DatePickerSheet;
import co.brivedex.pilapet.Sheets.PetTypeSheet;
import co.brivedex.pilapet.Sheets.SterilizedSheet;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.DatePickedEvent;
import co.brivedex.pilapet.events.PetTypePickedEvent;
import co.brivedex.pilapet.events.SterilizedPickedEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class RegisterProfile extends BaseActivity implements RegisterProfileView {

    /**
     * Set by the Dagger component in onCreate, before the presenter is built from it.
     */
    ApiService api;
    Retrofit retrofit;
    /**
     * The view fields below are filled by ButterKnife.bind through RegisterProfile_ViewBinding, so
     * none of them may be used before setContentView and bind have run.
     */
    ProgressBar firstProgressBar;
    ConstraintLayout registerView;

    AppCompatTextView PetTypeText;
    AppCompatEditText Breeds;
    LinearLayout ProfileFemale;
    AppCompatImageView FemaleIcon;
    AppCompatTextView FemaleText;
    LinearLayout ProfileMale;
    AppCompatImageView MaleIcon;
    AppCompatTextView MaleText;
    AppCompatButton SterilizedProfile;
    AppCompatTextView SterilizedText;
    AppCompatEditText PetName;
    AppCompatButton BirthDay;
    AppCompatTextView BirthDayText;
    AppCompatButton submit;
    AppCompatImageView retry;
    ProgressBar progressBar;

    private BottomSheetDialogFragment birthDatePicker;
    private BottomSheetDialogFragment sterilizedPicker;
    private RegisterPresenter presenter;
    /**
     * Holds the localized Female or Male string; null means no choice has been made yet.
     */
    private String gender = null;
    /**
     * Position in petTypes chosen in the type sheet, or -1 until a pick arrives. The server is
     * sent that entry's id, not the position.
     */
    private int petTypeIndex = -1;
    /**
     * 0 for No and 1 for Yes; it stays -1 until the sterilized sheet reports one of those.
     */
    private int sterilizedValue = -1;

    /**
     * Always the same list object; showPetTypes refills it in place.
     */
    private List<PetTypeModel> petTypes = new ArrayList<>();

    /**
     * The icon and text are selected in pairs so that only one gender appears chosen; the stored
     * resource string is the gender value later sent to the server.
     */
    private void selectFemale() {
        gender = getResources().getString(R.string.Female);
        FemaleIcon.setSelected(true);
        FemaleText.setSelected(true);
        MaleIcon.setSelected(false);
        MaleText.setSelected(false);
    }

    private void selectMale() {
        gender = getResources().getString(R.string.Male);
        MaleIcon.setSelected(true);
        MaleText.setSelected(true);
        FemaleIcon.setSelected(false);
        FemaleText.setSelected(false);
    }

    /**
     * Checks run in order and stop at the first missing choice with a single toast: pet type, then
     * gender, then sterilized, then a non-empty pet name. Breed and birth date are sent exactly as
     * shown, even when empty.
     */
    private void validateAndRegister() {

        if (petTypeIndex == -1) {
            ToastUtils.show(this, getResources().getString(R.string.errorPetType), false);
            return;
        }
        if (gender == null) {
            ToastUtils.show(this, getResources().getString(R.string.genderError), false);
            return;
        }
        if (sterilizedValue == -1) {
            ToastUtils.show(this, getResources().getString(R.string.sterilizedError), false);
            return;
        }
        if (Objects.requireNonNull(PetName.getText()).length() == 0) {
            ToastUtils.show(this, getResources().getString(R.string.petNameError), false);

        } else {
            // Example: if the sheet reported position 2, the id of petTypes.get(2) is sent, so
            // petTypes must still hold the list the sheet was built from.
            presenter.registerUser(
                    SessionPrefs.getUsername(),
                    SessionPrefs.getPassword(),
                    SessionPrefs.getConfirmPassword(),
                    Integer.toString(petTypes.get(petTypeIndex).getId()),
                    Objects.requireNonNull(Breeds.getText()).toString(),
                    gender,
                    Integer.toString(sterilizedValue),
                    PetName.getText().toString(),
                    BirthDayText.getText().toString());
        }

    }

    /**
     * Titles come out in the same order as petTypes, so a position picked in the sheet lines up
     * with a position in petTypes.
     */
    private List<String> petTypeNames() {
        List<String> list = new ArrayList<>();
        for (PetTypeModel petTypeModel : petTypes)
            list.add(petTypeModel.getTitle());
        return list;
    }

    /**
     * Must run after bind, because makeFocusable touches Breeds and PetName. Both sheets are
     * created once and reused every time they are shown.
     */
    private void setupViews() {
        makeFocusable(Breeds);
        makeFocusable(PetName);
        birthDatePicker = new DatePickerSheet();
        sterilizedPicker = new SterilizedSheet();
        presenter.loadPetTypes();
    }

    private void showPetTypeSheet() {
        // With no types loaded yet, the tap does nothing.
        if (petTypes.size() != 0) {
            PetTypeSheet sheet = PetTypeSheet.newInstance(petTypeNames());
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        }
    }

    // Touching either text field makes both text fields focusable again
    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusable(AppCompatEditText editText) {

        // Returning false leaves the touch unconsumed, so the field still handles it normally and
        // can take focus.
        editText.setOnTouchListener((v, event) -> {
            Breeds.setFocusable(true);
            Breeds.setFocusableInTouchMode(true);
            PetName.setFocusable(true);
            PetName.setFocusableInTouchMode(true);
            return false;
        });

    }

    //==============================================================================================
    // Listeners
    //==============================================================================================

    public void PickBirthDate() {
        birthDatePicker.show(getSupportFragmentManager(), birthDatePicker.getTag());
    }

    public void PickFemale() {
        selectFemale();
    }

    public void PickMale() {
        selectMale();
    }

    public void PickPetType() {
        showPetTypeSheet();
    }

    public void PickSterilized() {
        sterilizedPicker.show(getSupportFragmentManager(), sterilizedPicker.getTag());
    }

    /**
     * Reloads pet types; showFirstProgress hides the retry icon again while the load runs.
     */
    public void Retry() {
        presenter.loadPetTypes();
    }

    public void Submit() {
        validateAndRegister();
    }

    //region Interface

    @Override
    public void enableForm() {
        // Reverses disableForm field by field and swaps the progress bar back for the submit
        // button.
        PetTypeText.setEnabled(true);
        Breeds.setEnabled(true);
        ProfileFemale.setEnabled(true);
        ProfileMale.setEnabled(true);
        SterilizedProfile.setEnabled(true);
        PetName.setEnabled(true);
        BirthDay.setEnabled(true);

        progressBar.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showGenericError(String error) {
        // A fixed localized message is shown; the error text passed in is not displayed.
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void disableForm() {
        PetTypeText.setEnabled(false);
        Breeds.setEnabled(false);
        ProfileFemale.setEnabled(false);
        ProfileMale.setEnabled(false);
        SterilizedProfile.setEnabled(false);
        PetName.setEnabled(false);
        BirthDay.setEnabled(false);

        // INVISIBLE keeps the submit button's space in the layout while the progress bar is shown.
        submit.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openPicturePicker() {
        ActivityNavigator.openRegisterPickerPicture(this);
    }

    @Override
    public void showRegisterError(String message) {
        ToastUtils.show(this, message, false);
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPetTypesError(String message) {
        ToastUtils.show(this, message, false);
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFirstProgress() {
        firstProgressBar.setVisibility(View.GONE);
    }

    /**
     * Replaces any types already held with the loaded types, then reveals the form.
     */
    @Override
    public void showPetTypes(List<PetTypeModel> petTypes) {
        this.petTypes.clear();
        this.petTypes.addAll(petTypes);
        registerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showFirstProgress() {
        // A new load hides the retry icon left by an earlier failure.
        retry.setVisibility(View.GONE);
        firstProgressBar.setVisibility(View.VISIBLE);
    }
    //endregion

    //==============================================================================================
    // system methods
    //==============================================================================================

    @Override
    public void onBackPressed() {
        // Back opens the password screen through ActivityNavigator instead of using the default
        // back behaviour.
        ActivityNavigator.openRegisterPassword(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Injection on the line above must come first, since the presenter is built from api.
        presenter = new RegisterPresenter(api, this);
        // Registered before any sheet can be shown, so no pick event is missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_register_profile);
        ButterKnife.bind(this);
        setupViews();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatePicked(DatePickedEvent event) {
        BirthDayText.setText(event.date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing cancels pending requests, so their subscribers do not call into this destroyed
        // view.
        presenter.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPetTypePicked(PetTypePickedEvent event) {
        // event.id is stored as a position in petTypes, which validateAndRegister later turns into
        // the server id.
        petTypeIndex = event.id;
        PetTypeText.setText(event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onSterilizedPicked(SterilizedPickedEvent event) {
        // The label always shows the picked text, but the value changes only when that text equals
        // the localized Yes or No; any other text keeps the earlier value, which starts at -1.
        SterilizedText.setText(getResources().getString(R.string.sterilized) + " (" + event.text + ")");
        if (event.text.equals(getResources().getString(R.string.No))) {
            sterilizedValue = 0;
        }
        if (event.text.equals(getResources().getString(R.string.Yes))) {
            sterilizedValue = 1;
        }
    }

}
