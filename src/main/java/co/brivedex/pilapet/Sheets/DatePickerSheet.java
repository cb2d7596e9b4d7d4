/*
 * Shows a bottom sheet holding a wheel picker for year, month and day, from a fixed earliest date
 * up to now, and posts the choice on the default EventBus as a DatePickedEvent carrying a
 * yyyy-MM-dd string. onCreateDialog inflates the sheet layout and binds frameLayout through
 * ButterKnife before initPicker builds the picker into that frame. A DatePickerSheetCallback stops
 * the sheet from being dragged, and onDestroyView dismisses the picker and then releases the
 * bindings.
 */
package co.brivedex.pilapet.Sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.TimePickerView;

import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.DatePickedEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DatePickerSheet extends BottomSheetDialogFragment {


    /**
     * Bound by DatePickerSheet_ViewBinding to the R.id.fragment view of the inflated layout. The
     * picker is embedded in it as its decor view, and unbind sets it back to null.
     */
    FrameLayout frameLayout;

    /**
     * Returned by ButterKnife.bind in onCreateDialog and released once in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Assigned in initPicker, which runs from onCreateDialog. onDestroyView dereferences it without a null
     * check.
     */
    private TimePickerView picker;


    /**
     * Builds the date picker inside frameLayout and shows it, so frameLayout must already be
     * bound. The built view is stored in picker so the submit button's listener can reach it.
     */
    private void initPicker() {

        // The current time serves as both the initial selection and the upper bound of the range,
        // so no future date can be picked.
        Calendar startDate = Calendar.getInstance();

        Calendar minDate = Calendar.getInstance();
        minDate.set(1990, 0, 23);


        //time picker
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, v) -> EventBus.getDefault().post(new DatePickedEvent(formatDate(date))));

        builder.setDate(startDate);
        builder.setRangDate(minDate, startDate);
        builder.setLayoutRes(R.layout.birth_date_picker, view -> {
            ((AppCompatImageView) view.findViewById(R.id.submit)).setOnClickListener(v -> {
                // returnData hands the wheels' current values to the builder's callback, which
                // formats the date and posts the DatePickedEvent. dismiss then closes the sheet.
                // Cancel only dismisses, so nothing is posted.
                picker.returnData();
                dismiss();
            });

            ((AppCompatImageView) view.findViewById(R.id.cancel)).setOnClickListener(v -> dismiss());


        });
        // The flags follow year, month, day, hours, minutes, seconds, so only the three date
        // wheels are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        // With isDialog false and a decor view set, the picker is drawn inside frameLayout rather
        // than in its own dialog window.
        builder.isDialog(false);
        builder.isCyclic(true);
        builder.setDecorView(frameLayout);
        // Color 0 is fully transparent, and taps outside the picker don't cancel it.
        builder.setOutSideColor(0);
        builder.setOutSideCancelable(false);

        // Moves the year wheel's text 40 left and the day wheel's text 40 right. The month wheel
        // and the hidden time wheels keep their position.
        builder.setTextXOffset(-40, 0, 40, 0, 0, 0);
        builder.setTextColorCenter(getResources().getColor(R.color.colorPrimaryDark));
        picker = builder.build();

        // The back key doesn't cancel the embedded picker, and show(false) displays it without
        // animation.
        picker.setKeyBackCancelable(false);
        picker.show(false);

    }

    /**
     * Formats with the default locale and time zone, zero-padding month and day to two digits. A
     * new formatter is made on each call.
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // picker.dismiss runs before unbind. A second unbind throws IllegalStateException.
        picker.dismiss();
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass creates a BottomSheetDialog, so the cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(getContext(), R.layout.sheet_date_picker, null);
        // Binding fills frameLayout, which initPicker hands to the builder, so it must run before
        // initPicker.
        unbinder = ButterKnife.bind(this, v);

        initPicker();

        // setContentView places v in the sheet container. v.getParent() is null before this call,
        // so the behavior lookup below must come after it.
        dialog.setContentView(v);

        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(((View) v.getParent()));
        // Not hideable, so swiping can't hide the sheet. The callback also turns every drag back
        // into the collapsed state.
        mBehavior.setHideable(false);
        mBehavior.setBottomSheetCallback(new DatePickerSheetCallback(this, mBehavior));
        return dialog;
    }

}
