/*
 * Binds the EditProfile layout to the activity's fields and is created when ButterKnife.bind runs
 * in onCreate. The constructor looks up each view by id, fails with an exception naming the field
 * if a required view is missing, and casts it to the field's type. It attaches debounced click
 * listeners that call Done, onBackPressed, ChangePhoto, PickBirthDay and FabLocation, plus a
 * TextWatcher that sends each breed text change to breedsChange. unbind clears every field and
 * removes every listener; target becomes null, so a second call throws.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/** @noinspection ALL*/
public class EditProfile_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private EditProfile target;

    /**
     * Views kept only so unbind can remove the listeners attached to them.
     */
    private View doneView;
    private View cancelView;
    private View changePhotoView;
    private View birthDayView;
    private View breedsView;
    /**
     * Kept so unbind can remove this exact watcher instance from the breed field.
     */
    private TextWatcher breedsTextWatcher;
    private View fabLocationView;

    public EditProfile_ViewBinding(final EditProfile target, View source) {
        this.target = target;

        View view;
        target.UpdateProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'UpdateProgressBar'", ProgressBar.class);
        // Views that carry a click handler are found first and then cast, so the same view is both
        // stored in the field and given the listener.
        view = Utils.findRequiredView(source, R.id.Done, "field 'Done' and method 'Done'");
        target.Done = Utils.castView(view, R.id.Done, "field 'Done'", AppCompatTextView.class);
        doneView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap on Done starts validation
        // once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Done();
            }
        });
        // The Cancel button uses the same back handling as the system back button.
        view = Utils.findRequiredView(source, R.id.Cancel, "field 'Cancel' and method 'onBackPressed'");
        target.Cancel = Utils.castView(view, R.id.Cancel, "field 'Cancel'", AppCompatTextView.class);
        cancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.ChangePhoto, "field 'ChangePhoto' and method 'ChangePhoto'");
        target.ChangePhoto = Utils.castView(view, R.id.ChangePhoto, "field 'ChangePhoto'", AppCompatTextView.class);
        changePhotoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ChangePhoto();
            }
        });
        target.editUsername = Utils.findRequiredViewAsType(source, R.id.editUsername, "field 'editUsername'", AppCompatEditText.class);
        target.editWebsite = Utils.findRequiredViewAsType(source, R.id.editWebsite, "field 'editWebsite'", AppCompatEditText.class);
        target.editBio = Utils.findRequiredViewAsType(source, R.id.editBio, "field 'editBio'", AppCompatEditText.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", AppCompatEditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", AppCompatEditText.class);
        target.editPetName = Utils.findRequiredViewAsType(source, R.id.editPetName, "field 'editPetName'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.BirthDay, "field 'BirthDay' and method 'PickBirthDay'");
        target.BirthDay = Utils.castView(view, R.id.BirthDay, "field 'BirthDay'", AppCompatTextView.class);
        birthDayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.PickBirthDay();
            }
        });
        target.spinPetType = Utils.findRequiredViewAsType(source, R.id.spinPetType, "field 'spinPetType'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.editBreeds, "field 'editBreeds' and method 'breedsChange'");
        target.editBreeds = Utils.castView(view, R.id.editBreeds, "field 'editBreeds'", AppCompatAutoCompleteTextView.class);
        breedsView = view;
        // Only onTextChanged does anything, so every edit, including setText in setupViews, sends
        // a breed query.
        breedsTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.breedsChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView)view).addTextChangedListener(breedsTextWatcher);
        target.spinGender = Utils.findRequiredViewAsType(source, R.id.spinGender, "field 'spinGender'", AppCompatSpinner.class);
        target.spinSterilized = Utils.findRequiredViewAsType(source, R.id.spinSterilized, "field 'spinSterilized'", AppCompatSpinner.class);
        target.businessInformation = Utils.findRequiredViewAsType(source, R.id.businessInformation, "field 'businessInformation'", LinearLayout.class);
        target.spinAccountTypes = Utils.findRequiredViewAsType(source, R.id.spinAccountTypes, "field 'spinAccountTypes'", AppCompatSpinner.class);
        target.editPhoneBusiness = Utils.findRequiredViewAsType(source, R.id.editPhoneBusiness, "field 'editPhoneBusiness'", AppCompatEditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.FabLocation, "field 'fabLocation' and method 'FabLocation'");
        target.fabLocation = Utils.castView(view, R.id.FabLocation, "field 'fabLocation'", FloatingActionButton.class);
        fabLocationView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.FabLocation();
            }
        });
    }

    /**
     * Fields are cleared before listeners are removed, and the stored views still hold what
     * removal needs.
     */
    @Override
    public void unbind() {
        EditProfile target = this.target;
        // Guards against a second unbind, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.UpdateProgressBar = null;
        target.Done = null;
        target.Cancel = null;
        target.nestedScrollView = null;
        target.Image = null;
        target.ChangePhoto = null;
        target.editUsername = null;
        target.editWebsite = null;
        target.editBio = null;
        target.editEmail = null;
        target.editPhone = null;
        target.editPetName = null;
        target.BirthDay = null;
        target.spinPetType = null;
        target.editBreeds = null;
        target.spinGender = null;
        target.spinSterilized = null;
        target.businessInformation = null;
        target.spinAccountTypes = null;
        target.editPhoneBusiness = null;
        target.editAddress = null;
        target.fabLocation = null;

        doneView.setOnClickListener(null);
        doneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        changePhotoView.setOnClickListener(null);
        changePhotoView = null;
        birthDayView.setOnClickListener(null);
        birthDayView = null;
        ((TextView) breedsView).removeTextChangedListener(breedsTextWatcher);
        breedsTextWatcher = null;
        breedsView = null;
        fabLocationView.setOnClickListener(null);
        fabLocationView = null;
    }
}
