/*
 * Lets the user edit a pet profile that arrives as a parceled EditProfileModel under the "model"
 * intent extra. onCreate injects dependencies, builds the presenter, binds the views and calls
 * setupViews. setupViews fills every field and spinner from the model and attaches listeners that
 * write petTypeId, genderValue and sterilized back into this activity. Tapping Done runs
 * validateInputs, then submitIfEmailValid, then submitProfile, which hands every value to
 * EditProfilePresenter; the presenter answers through showLoading, hideLoading, showProfile and
 * the error callbacks. Typing a breed sends queries through the presenter, and the results refill
 * the auto-complete list.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Adapters.TextAdapter.TextAdapter;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Base.DialogFactory;
import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.Models.TextModel;
import co.brivedex.pilapet.Models.account.AccountType;
import co.brivedex.pilapet.Models.search.ProfileFetchParams;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.Sheets.DatePickerSheet;
import co.brivedex.pilapet.events.DatePickedEvent;
import co.brivedex.pilapet.events.ProfileUpdatedEvent;
import co.brivedex.pilapet.events.RefreshProfileEvent;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Retrofit;

public class EditProfile extends BaseActivity implements EditProfileView {

    ProgressBar UpdateProgressBar;
    AppCompatTextView Done;
    AppCompatTextView Cancel;
    NestedScrollView nestedScrollView;
    CircleImageView Image;
    AppCompatTextView ChangePhoto;
    AppCompatEditText editUsername;
    AppCompatEditText editWebsite;
    AppCompatEditText editBio;
    AppCompatEditText editEmail;
    AppCompatEditText editPhone;
    AppCompatEditText editPetName;
    AppCompatTextView BirthDay;

    AppCompatSpinner spinPetType;
    AppCompatAutoCompleteTextView editBreeds;
    AppCompatSpinner spinGender;
    AppCompatSpinner spinSterilized;

    LinearLayout businessInformation;
    AppCompatSpinner spinAccountTypes;
    AppCompatEditText editPhoneBusiness;
    AppCompatEditText editAddress;
    FloatingActionButton fabLocation;


    @Inject
    ApiService repository;
    @Inject
    Retrofit retrofit;
    @Inject
    com.bumptech.glide.RequestManager glideRequests;

    /**
     * Carries the breed search query and the selected pet type. breedsChange sets the query and
     * PetTypeSelectedListener sets the pet type, so each emitted request holds both.
     */
    ProfileFetchParams breedsRequest = new ProfileFetchParams();
    private EditProfilePresenter presenter;
    EditProfileModel profile;

    private ArrayAdapter<AccountType> breedsAdapter;
    /**
     * The list the TextAdapter is built on; updateBreeds refills it in place rather than replacing
     * it.
     */
    private List<AccountType> breeds = new ArrayList<>();
    /**
     * Set when the user taps a suggestion and cleared after the next breed result, so that result
     * does not reopen the drop-down.
     */
    private boolean breedSelected = false;
    private RxPermissions rxPermissions;
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Stay -1 until a selection listener writes them, and submitProfile then sends them as the
     * string "-1".
     */
    int petTypeId = -1;
    int sterilized = -1;

    /**
     * A null gender is passed to the presenter unchanged. The account type is sent as an empty
     * string unless something assigns it.
     */
    String genderValue = null;
    String accountType = "";
    private BottomSheetDialogFragment datePickerSheet;

    private final Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
                    + "\\@"
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "("
                    + "\\."
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"
                    + ")+"
    );


    /**
     * An empty email skips the format check, so the profile can be saved without an email. Only a
     * non-empty address that fails the pattern blocks submitting.
     */
    private void submitIfEmailValid() {
        if (Objects.requireNonNull(editEmail.getText()).length() > 0)
            if (!isValidEmail(editEmail.getText().toString())) {
                ToastUtils.show(this, getResources().getString(R.string.EmailNotValid), false);
                return;
            }
        submitProfile();
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        // Hides the location button while the content scrolls down (scrollY grows) and shows it on
        // any other scroll change.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    fabLocation.hide();
                } else {
                    fabLocation.show();
                }
            }
        });

        // Configures the image picker to keep images in a folder named after the app, copy both
        // camera and gallery images to the public gallery, and allow one gallery pick at a time.
        pl.aprilapps.easyphotopicker.EasyImageConfiguration builder = EasyImage.configuration(this);
        builder.setImagesFolderName(getResources().getString(R.string.app_name));
        builder.setCopyTakenPhotosToPublicGalleryAppFolder(true);
        builder.setCopyPickedImagesToPublicGalleryAppFolder(true);
        builder.setAllowMultiplePickInGallery(false);

        makeFocusableOnTouch(editUsername);
        makeFocusableOnTouch(editWebsite);
        makeFocusableOnTouch(editBio);
        makeFocusableOnTouch(editEmail);
        makeFocusableOnTouch(editPhone);
        makeFocusableOnTouch(editPetName);
        makeFocusableOnTouch(editBreeds);
        makeFocusableOnTouch(editPhoneBusiness);
        makeFocusableOnTouch(editAddress);

        // A single sheet instance is reused each time PickBirthDay shows it.
        datePickerSheet = new DatePickerSheet();

        // Without a pet type list the spinner gets no adapter and no listener, so petTypeId stays
        // -1.
        if (profile.getPet_types() != null) {
            ArrayAdapter<PetTypeModel> adapter = new ArrayAdapter<>(this, R.layout.row_spinner_edit_profile, profile.getPet_types());
            adapter.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);
            spinPetType.setAdapter(adapter);

            // The initial selection is set before the listener is attached.
            selectPetType(spinPetType);

            spinPetType.setOnItemSelectedListener(new PetTypeSelectedListener(this));
        }

        // Positions follow this list: 0 is Male, 1 is Female. GenderSelectedListener reads the
        // text of the item at the selected position.
        List<TextModel> gender = new ArrayList<>();
        gender.add(new TextModel(getResources().getString(R.string.Male)));
        gender.add(new TextModel(getResources().getString(R.string.Female)));
        ArrayAdapter<TextModel> adapterGender = new ArrayAdapter<>(this, R.layout.row_spinner_edit_profile, gender);
        adapterGender.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);
        spinGender.setAdapter(adapterGender);

        // Preselects the entry whose text equals the stored gender; a value that matches no entry
        // leaves the default position.
        selectSpinnerItem(spinGender, profile.getGender());


        spinGender.setOnItemSelectedListener(new GenderSelectedListener(this, gender));


        List<TextModel> isSterilized = new ArrayList<>();
        isSterilized.add(new TextModel(getResources().getString(R.string.No)));
        isSterilized.add(new TextModel(getResources().getString(R.string.Yes)));

        ArrayAdapter<TextModel> adapterStared = new ArrayAdapter<>(this, R.layout.row_spinner_edit_profile, isSterilized);
        adapterStared.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);
        spinSterilized.setAdapter(adapterStared);

        // Position 0 is "No", position 1 is "Yes"; the position is what gets submitted
        if (profile.getSterilized() == 1)
            spinSterilized.setSelection(1);
        else
            spinSterilized.setSelection(0);

        spinSterilized.setOnItemSelectedListener(new SterilizedSelectedListener(this));

        // The photo is circle-cropped, and the same empty-profile drawable is shown while it loads
        // and if loading fails.
        RequestOptions placeholderRequest = new RequestOptions();
        placeholderRequest.circleCrop();
        placeholderRequest.placeholder(R.drawable.ic_empty_profile);
        placeholderRequest.error(R.drawable.ic_empty_profile);

        glideRequests.load(ServerUrl.buildServerUrl(profile.getProfile_photo()))
                .apply(placeholderRequest)
                .into(Image);

        editUsername.setText(profile.getUsername());
        editWebsite.setText(profile.getWebsite());
        editBio.setText(profile.getBio());
        editEmail.setText(profile.getEmail());
        editPhone.setText(profile.getMobile());
        // A confirmed phone or email is locked against editing. hideLoading checks the same flags
        // so it never unlocks them.
        if (profile.getMobile_confirmed() == 1)
            editPhone.setEnabled(false);

        if (profile.getEmail_confirmed() == 1)
            editEmail.setEnabled(false);

        editPetName.setText(profile.getName());
        BirthDay.setText(profile.getBirth_date());
        // The view binding's TextWatcher is already attached, so this setText also calls
        // breedsChange and sends a breed query.
        editBreeds.setText(profile.getBreeds());


        setupBreedsAutoComplete();


        // The business section is shown only when the flag is exactly 1. Exceptions while filling
        // it are swallowed and leave the remaining fields unset.
        if (profile.getIs_bussiness_account() == 1) {

            businessInformation.setVisibility(View.VISIBLE);

            try {
                if (profile.getAccount_types() != null) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner_edit_profile, profile.getAccount_types());
                    adapter.setDropDownViewResource(R.layout.row_spinner_edit_profile_layout);
                    spinAccountTypes.setAdapter(adapter);

                    selectSpinnerItem(spinAccountTypes, profile.getAccount_type());

                    spinAccountTypes.setOnItemSelectedListener(new AccountTypeSelectListener(this));
                }

                editPhoneBusiness.setText(profile.getPhone());
                editAddress.setText(profile.getAddress());
            } catch (Exception e) {
            }
        } else
            businessInformation.setVisibility(View.GONE);
    }

    /**
     * Request type 0 is passed back to EditProfileImageCallback through onActivityResult.
     */
    private void openCamera() {
        EasyImage.openCamera(this, 0);
    }

    private void showBottomSheet() {
        DialogFragment pickerDialog = DialogFactory.createPickerPictureDialog();
        pickerDialog.show(getSupportFragmentManager(), pickerDialog.getTag());
    }


    private void openGallery() {
        EasyImage.openGallery(this, 0);
    }


    /**
     * Makes the field focusable when it is touched. Returning false leaves the event unconsumed,
     * so the view's own touch handling still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void makeFocusableOnTouch(EditText editText) {
        editText.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });
    }

    /**
     * Selects the position whose pet type id equals the profile's pet type. If nothing matches,
     * the spinner keeps its default position, and any exception is swallowed.
     */
    private void selectPetType(AppCompatSpinner spinPetType) {
        try {
            for (int i = 0; i < profile.getPet_types().size(); i++) {
                if (profile.getPet_types().get(i).getId() == profile.getPet_type()) {
                    spinPetType.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Compares each item's toString() with the value and selects the first match. A null value
     * never matches, so the selection stays unchanged.
     */
    private void selectSpinnerItem(AppCompatSpinner spin, String value) {
        for (int i = 0; i < spin.getCount(); i++) {
            if (spin.getItemAtPosition(i).toString().equals(value)) {
                spin.setSelection(i);
                break;
            }
        }
    }

    /**
     * Accepts 11 characters starting with "09" or 10 starting with "9". Length is checked before
     * the prefix. For example, "09123456789" and "9123456789" pass, while "08123456789" and
     * "0912345678" fail.
     */
    private boolean validatePhone() {
        if (Objects.requireNonNull(editPhone.getText()).length() == 0) {
            ToastUtils.show(this, getResources().getString(R.string.EmptyPhone), false);
            return false;
        } else if (editPhone.getText().length() > 11 || editPhone.getText().length() < 10) {
            ToastUtils.show(this, getResources().getString(R.string.PhoneNotValid), false);
            return false;
        } else if (!editPhone.getText().toString().startsWith("09") || editPhone.getText().length() != 11) {
            if (!(editPhone.getText().toString().startsWith("9") && editPhone.getText().length() == 10)) {
                ToastUtils.show(this, getResources().getString(R.string.PhoneNotValid), false);
                return false;
            } else
                return true;
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Arguments are positional and must follow the order of EditProfilePresenter.updateProfile's
     * parameters. The two int fields are converted to text, for example sterilized 1 becomes "1".
     */
    private void submitProfile() {

        presenter.updateProfile(
                Objects.requireNonNull(editUsername.getText()).toString(),
                Objects.requireNonNull(editWebsite.getText()).toString(),
                genderValue,
                BirthDay.getText().toString(),
                Objects.requireNonNull(editEmail.getText()).toString(),
                Objects.requireNonNull(editPhone.getText()).toString(),
                Objects.requireNonNull(editPetName.getText()).toString(),
                Objects.requireNonNull(editBio.getText()).toString(),
                Objects.requireNonNull(editBreeds.getText()).toString(),
                Integer.toString(sterilized),
                Integer.toString(petTypeId),
                accountType,
                Objects.requireNonNull(editPhoneBusiness.getText()).toString(),
                Objects.requireNonNull(editAddress.getText()).toString()
        );

    }

    /**
     * Initializes breeds auto-complete.
     */
    private void setupBreedsAutoComplete() {
        // breeds is the list handed to the adapter. Suggestions change only when updateBreeds
        // refills it and notifies the adapter.
        breedsAdapter = new TextAdapter(this, R.layout.row_auto_complete_text, breeds);
        editBreeds.setAdapter(breedsAdapter);
        // Choosing a suggestion changes the text and triggers another query; the flag keeps that
        // query's result from reopening the drop-down.
        editBreeds.setOnItemClickListener((parent, view, position, id) -> breedSelected = true);
    }


    /**
     * Checks run in order and the first failure shows one toast and stops: username present,
     * username at least 3 characters, pet name present, phone valid if entered. Email is checked
     * last, inside submitIfEmailValid, which also submits.
     */
    private void validateInputs() {
        if (Objects.requireNonNull(editUsername.getText()).length() == 0) {
            ToastUtils.show(this, getResources().getString(R.string.EmptyUsername), false);
            return;
        } else if (editUsername.getText().length() < 3) {
            ToastUtils.show(this, getResources().getString(R.string.UsernameNotValid), false);
            return;
        } else if (Objects.requireNonNull(editPetName.getText()).length() == 0) {
            ToastUtils.show(this, getResources().getString(R.string.petNameError), false);
            return;
        }
        // The phone is optional; an empty phone skips validatePhone entirely.
        if (Objects.requireNonNull(editPhone.getText()).length() > 0)
            if (!validatePhone()) {
                return;
            }

        submitIfEmailValid();
    }

    /**
     * Updates adapter with {@code result} and shows the drop-down unless a breed was just selected.
     *
     * @param result list of breeds
     */
    private void updateBreeds(List<AccountType> result) {
        // Mutates the same list the adapter holds, so notifyDataSetChanged is needed to refresh
        // the drop-down.
        breeds.clear();
        breeds.addAll(result);
        breedsAdapter.notifyDataSetChanged();
        if (!breedSelected) {
            editBreeds.showDropDown();
        }
        // Reset after every result, so only the result that follows a tapped suggestion is kept
        // silent.
        breedSelected = false;
    }


    /**
     * matches() requires the whole string to fit the pattern, not just a substring.
     */
    private boolean isValidEmail(String email) {
        return emailPattern.matcher(email).matches();
    }


    /**
     * Click target wired by EditProfile_ViewBinding; opens the dialog for choosing how to get a
     * new picture.
     */
    public void ChangePhoto() {
        showBottomSheet();
    }

    /**
     * Click target for the Done button; the input checks decide whether submitProfile runs.
     */
    public void Done() {
        validateInputs();
    }

    /**
     * Undoes showLoading, except that confirmed phone and email fields stay disabled, as
     * setupViews left them.
     */
    @Override
    public void hideLoading() {
        editUsername.setEnabled(true);
        editWebsite.setEnabled(true);
        editBio.setEnabled(true);
        if (profile.getMobile_confirmed() != 1)
            editPhone.setEnabled(true);

        if (profile.getEmail_confirmed() != 1)
            editEmail.setEnabled(true);

        editPetName.setEnabled(true);
        BirthDay.setEnabled(true);

        spinPetType.setEnabled(true);
        editBreeds.setEnabled(true);
        spinGender.setEnabled(true);
        spinSterilized.setEnabled(true);

        UpdateProgressBar.setVisibility(View.GONE);
        Done.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the location screen at the stored coordinates. Any exception is swallowed, so a failed
     * launch does nothing.
     */
    public void FabLocation() {
        try {
            ActivityNavigator.openUpdateLocation(this, profile.getLat(), profile.getLng());
        } catch (Exception e) {

        }
    }

    /**
     * The picked date reaches the label through onDatePicked, which handles every DatePickedEvent
     * while the activity is registered.
     */
    public void PickBirthDay() {

        datePickerSheet.show(getSupportFragmentManager(), datePickerSheet.getTag());
    }

    /**
     * The subscription goes into disposables so onDestroy can cancel it. The camera opens only
     * when the result is true.
     */
    public void requestCameraPermission() {
        disposables.add(rxPermissions
                .request(new String[]{"android.permission.CAMERA"})
                .subscribe(granted -> {
                    if (granted) openCamera();
                }));
    }

    /**
     * Both storage permissions are requested in one call, and the gallery opens only when the
     * emitted result is true.
     */
    public void requestStoragePermission() {
        disposables.add(rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) openGallery();
                }));
    }

    /**
     * A successful update is broadcast as ProfileUpdatedEvent carrying the server's model, and
     * then this screen closes.
     */
    @Override
    public void showProfile(EditProfileModel response) {
        EventBus.getDefault().post(new ProfileUpdatedEvent(response));
        finish();
    }


    /**
     * Requests matching breeds when the breed text changes.
     *
     * @param charSequence current breed text
     */
    protected void breedsChange(CharSequence charSequence) {
        // Runs on every text change in the breed field, because the binding's TextWatcher calls
        // this method.
        breedsRequest.setQuery(charSequence.toString());
        presenter.emitRequest(breedsRequest);
    }

    /**
     * Receives the breed search results; the AccountType items fill the breed suggestions.
     */
    @Override
    public void showAccountTypes(List<AccountType> result) {
        updateBreeds(result);
    }

    /**
     * Locks the main inputs and swaps Done for the progress bar while an update runs. INVISIBLE
     * keeps Done's space in the layout.
     */
    @Override
    public void showLoading() {
        editUsername.setEnabled(false);
        editWebsite.setEnabled(false);
        editBio.setEnabled(false);
        editEmail.setEnabled(false);
        editPhone.setEnabled(false);
        editPetName.setEnabled(false);
        BirthDay.setEnabled(false);

        spinPetType.setEnabled(false);
        editBreeds.setEnabled(false);
        spinGender.setEnabled(false);
        spinSterilized.setEnabled(false);

        Done.setVisibility(View.INVISIBLE);
        UpdateProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Ignores the message and shows a generic error string. showServerError shows the server's
     * text instead.
     */
    @Override
    public void showError(String message) {
        ToastUtils.show(this, getResources().getString(R.string.onError), false);
    }

    @Override
    public void showServerError(String errorMessage) {
        ToastUtils.show(this, errorMessage, false);
    }

    /**
     * EasyImage inspects the result and reports picked images, errors or cancellation to a new
     * EditProfileImageCallback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        EasyImage.handleActivityResult(requestCode, resultCode, data, EditProfile.this, new EditProfileImageCallback(EditProfile.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Dependency Injection
        ((App) getApplication()).getComponent().inject(this);

        // Injection has to run first because the presenter is built with the injected repository.
        presenter = new EditProfilePresenter(repository, this);
        // The profile must be unwrapped before setupViews, which reads it throughout.
        profile = Parcels.unwrap(getIntent().getParcelableExtra("model"));

        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_edit_profile);
        // Binding fills the view fields and attaches their listeners. It must come after
        // setContentView and before setupViews, which uses those fields.
        ButterKnife.bind(this);

        rxPermissions = new RxPermissions(this);
        // Both objects must exist before any permission request method can run.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        setupViews();
    }


    /**
     * Disposes pending permission subscriptions, stops EventBus delivery and releases the
     * presenter's work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        EventBus.getDefault().unregister(this);
        presenter.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatePicked(DatePickedEvent event) {
        BirthDay.setText(event.date);
    }

    /**
     * A RefreshProfileEvent closes this screen without submitting the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedProfileImage(RefreshProfileEvent event) {
        finish();
    }


}
