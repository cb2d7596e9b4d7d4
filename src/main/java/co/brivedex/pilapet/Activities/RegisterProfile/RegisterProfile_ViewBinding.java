/*
 * Binds RegisterProfile's layout: it looks up each view by id, stores it in the activity's
 * package-visible fields, and attaches click listeners to the clickable ones. ButterKnife.bind in
 * the activity's onCreate creates it. The binding keeps its own reference to each clickable view
 * so that unbind can remove the listeners, and then it clears both those references and the
 * activity's fields. Every lookup is required, so a layout missing any of these ids fails at bind
 * time instead of leaving a null field.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class RegisterProfile_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private RegisterProfile target;

    /**
     * Clickable views kept so that unbind can detach their listeners. Most of them also sit in
     * activity fields, but PetType and Back are kept only here.
     */
    private View profileFemaleView;
    private View profileMaleView;
    private View sterilizedView;
    private View birthDayView;
    private View submitView;
    private View retryView;
    private View petTypeView;
    private View backView;

    public RegisterProfile_ViewBinding(RegisterProfile target, View source) {
        this.target = target;
        View actionView;

        // findRequiredViewAsType finds the view and casts it to the given class, throwing
        // IllegalStateException that names the field if the id is missing or the type does not
        // match.
        target.firstProgressBar = Utils.findRequiredViewAsType(source, R.id.firstProgressBar, "field 'firstProgressBar'",ProgressBar.class);
        target.registerView = Utils.findRequiredViewAsType(source, R.id.registerView, "field 'registerView'",ConstraintLayout.class);
        target.PetTypeText = Utils.findRequiredViewAsType(source, R.id.PetTypeText, "field 'PetTypeText'",AppCompatTextView.class);
        target.Breeds = Utils.findRequiredViewAsType(source, R.id.Breeds, "field 'Breeds'",AppCompatEditText.class);

        // A view that is both a field and a click target is found once, cast for the field, and
        // then reused for the listener, so its description string names both the field and the
        // method.
        actionView = Utils.findRequiredView(source, R.id.ProfileFemale, "field 'ProfileFemale' and method 'PickFemale'");
        target.ProfileFemale = Utils.castView(actionView, R.id.ProfileFemale, "field 'ProfileFemale'", LinearLayout.class);
        profileFemaleView = actionView;
        // The listener receives this binding and the activity; on a debounced click it calls
        // PickFemale.
        actionView.setOnClickListener(new ProfileFemaleClickListener(this, target));

        target.FemaleIcon = Utils.findRequiredViewAsType(source, R.id.FemaleIcon, "field 'FemaleIcon'",AppCompatImageView.class);
        target.FemaleText = Utils.findRequiredViewAsType(source, R.id.FemaleText, "field 'FemaleText'",AppCompatTextView.class);

        actionView = Utils.findRequiredView(source, R.id.ProfileMale, "field 'ProfileMale' and method 'PickMale'");
        target.ProfileMale = Utils.castView(actionView, R.id.ProfileMale, "field 'ProfileMale'", LinearLayout.class);
        profileMaleView = actionView;
        actionView.setOnClickListener(new PickMaleClickListener(this, target));

        target.MaleIcon = Utils.findRequiredViewAsType(source, R.id.MaleIcon, "field 'MaleIcon'",AppCompatImageView.class);
        target.MaleText = Utils.findRequiredViewAsType(source, R.id.MaleText, "field 'MaleText'",AppCompatTextView.class);

        actionView = Utils.findRequiredView(source, R.id.SterilizedProfile, "field 'SterilizedProfile' and method 'PickSterilized'");
        target.SterilizedProfile = Utils.castView(actionView, R.id.SterilizedProfile, "field 'SterilizedProfile'", AppCompatButton.class);
        sterilizedView = actionView;
        actionView.setOnClickListener(new PickSterilizedClickListener(this, target));

        target.SterilizedText = Utils.findRequiredViewAsType(source, R.id.SterilizedText, "field 'SterilizedText'",AppCompatTextView.class);
        target.PetName = Utils.findRequiredViewAsType(source, R.id.PetName, "field 'PetName'",AppCompatEditText.class);

        actionView = Utils.findRequiredView(source, R.id.BirthDay, "field 'BirthDay' and method 'PickBirthDate'");
        target.BirthDay = Utils.castView(actionView, R.id.BirthDay, "field 'BirthDay'", AppCompatButton.class);
        birthDayView = actionView;
        actionView.setOnClickListener(new PickBirthDateClickListener(this, target));

        target.BirthDayText = Utils.findRequiredViewAsType(source, R.id.BirthDayText, "field 'BirthDayText'",AppCompatTextView.class);

        actionView = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'Submit'");
        target.submit = Utils.castView(actionView, R.id.submit, "field 'submit'", AppCompatButton.class);
        submitView = actionView;
        actionView.setOnClickListener(new RegisterSubmitClickListener(this, target));

        actionView = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'Retry'");
        target.retry = Utils.castView(actionView, R.id.retry, "field 'retry'", AppCompatImageView.class);
        retryView = actionView;
        actionView.setOnClickListener(new RetryClickListener(this, target));

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",ProgressBar.class);

        // PetType and Back get a listener but no activity field.
        actionView = Utils.findRequiredView(source, R.id.PetType, "method 'PickPetType'");
        petTypeView = actionView;
        actionView.setOnClickListener(new PickPetTypeClickListener(this, target));

        actionView = Utils.findRequiredView(source, R.id.Back, "method 'onBackPressed'");
        backView = actionView;
        actionView.setOnClickListener(new RegisterBackClickListener(this, target));

    }

    @Override
    public void unbind() {
        // The target is copied to a local variable before the field is cleared, so the activity's
        // view fields can still be nulled below.
        RegisterProfile target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared here, including fields whose views also carry
        // click listeners.
        target.firstProgressBar = null;
        target.registerView = null;
        target.PetTypeText = null;
        target.Breeds = null;
        target.ProfileFemale = null;
        target.FemaleIcon = null;
        target.FemaleText = null;
        target.ProfileMale = null;
        target.MaleIcon = null;
        target.MaleText = null;
        target.SterilizedProfile = null;
        target.SterilizedText = null;
        target.PetName = null;
        target.BirthDay = null;
        target.BirthDayText = null;
        target.submit = null;
        target.retry = null;
        target.progressBar = null;

        // Removing the listeners means the views no longer point at this binding or the activity
        // through them.
        profileFemaleView.setOnClickListener(null);
        profileFemaleView = null;

        profileMaleView.setOnClickListener(null);
        profileMaleView = null;

        sterilizedView.setOnClickListener(null);
        sterilizedView = null;

        birthDayView.setOnClickListener(null);
        birthDayView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        retryView.setOnClickListener(null);
        retryView = null;

        petTypeView.setOnClickListener(null);
        petTypeView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
