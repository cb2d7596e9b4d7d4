package co.brivedex.pilapet.Sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import c.b.a.f.j;

import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.DatePickedEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet with a date picker. The chosen date goes to the default EventBus as a
 * DatePickedEvent holding a "yyyy-MM-dd" string.
 */
public class DatePickerSheet extends BottomSheetDialogFragment {


    /**
     * Filled from R.id.fragment by DatePickerSheet_ViewBinding. It is null before binding and
     * after unbind.
     */
    FrameLayout frameLayout;

    private Unbinder unbinder;

    /**
     * Assigned in initPicker, which runs from onCreateDialog. ma dereferences it without a null
     * check.
     */
    private j picker;


    private void initPicker() {

        Calendar startDate = Calendar.getInstance();

        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here means January: the date is 23 January 1990.
        minDate.set(1990, 0, 23);


        //time picker
        c.b.a.b.b_2 builder = new c.b.a.b.b_2(x(), (date, v) -> EventBus.getDefault().a(new DatePickedEvent(formatDate(date))));

        builder.a(startDate);
        builder.a(minDate, startDate);
        builder.a(R.layout.birth_date_picker, view -> {
            ((AppCompatImageView) view.findViewById(R.id.submit)).setOnClickListener(v -> {
                picker.k();
                Da();
            });

            ((AppCompatImageView) view.findViewById(R.id.cancel)).setOnClickListener(v -> Da());


        });
        builder.a(new boolean[]{true, true, true, false, false, false});
        builder.a(false);
        builder.b(true);
        // frameLayout must already be bound here. onCreateDialog binds before it calls initPicker.
        builder.a(frameLayout);
        builder.a(0);
        builder.c(false);

        builder.a(-40, 0, 40, 0, 0, 0);
        builder.b(Q().getColor(R.color.colorPrimaryDark));
        picker = builder.a();

        picker.a(false);
        picker.c(false);

    }

    /**
     * A fresh SimpleDateFormat per call, using the default locale. For example, 23 January 1990
     * formats as "1990-01-23".
     */
    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void ka() {

        super.ka();
    }

    @Override
    public void ma() {
        super.ma();
        // picker.b runs before unbind. A second unbind throws IllegalStateException.
        picker.b();
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(F(), R.layout.sheet_date_picker, null);
        // Must precede initPicker, which reads frameLayout.
        unbinder = ButterKnife.bind(this, v);

        initPicker();

        dialog.setContentView(v);

        // Only valid after setContentView; before that v has no parent. BottomSheetBehavior.from
        // throws IllegalArgumentException if the parent is not in a CoordinatorLayout.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(((View) v.getParent()));
        mBehavior.b(false);
        mBehavior.a(new DatePickerSheetCallback(this, mBehavior));
        return dialog;
    }

}
