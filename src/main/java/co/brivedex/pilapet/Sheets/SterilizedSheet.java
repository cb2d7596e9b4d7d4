/*
 * Shows a bottom sheet with a one-wheel picker offering the localized Yes and No strings, and
 * posts the chosen string as a SterilizedPickedEvent on the default EventBus. onCreateDialog
 * inflates the shared sheet layout and binds frameLayout, then builds the picker into it.
 * SterilizedSheetCallback stops the sheet from being dragged, and onDestroyView dismisses the
 * picker before releasing the bindings.
 */
package co.brivedex.pilapet.Sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.OptionsPickerView;

import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.SterilizedPickedEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SterilizedSheet extends BottomSheetDialogFragment {


    /**
     * Bound to R.id.fragment by SterilizedSheet_ViewBinding and passed to the builder as the
     * picker's decor view.
     */
    FrameLayout frameLayout;

    private Unbinder unbinder;

    /**
     * Built in initPicker. The submit listener calls returnData on it, and onDestroyView dismisses
     * it.
     */
    private OptionsPickerView picker;


    private void initPicker() {

        // Index 0 is Yes and index 1 is No, and the callback maps the wheel position back to the
        // string.
        List<String> items = new ArrayList<>();
        items.add(getResources().getString(R.string.Yes));
        items.add(getResources().getString(R.string.No));


        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), (id1, id2, id3, id4) -> {


            // id1 is the first wheel's index, so choosing the second entry posts the R.string.No
            // text.
            EventBus.getDefault().post(new SterilizedPickedEvent(items.get(id1)));
        });


        builder.setLayoutRes(R.layout.other_profile_picker, view -> {
            ((AppCompatImageView) view.findViewById(R.id.submit)).setOnClickListener(v -> {
                // returnData pushes the current selection to the callback, so submit posts before
                // the sheet closes. Cancel posts nothing.
                picker.returnData();
                dismiss();
            });

            ((AppCompatImageView) view.findViewById(R.id.cancel)).setOnClickListener(v -> dismiss());


        });

        builder.setDecorView(frameLayout);
        // Taps outside the picker don't cancel it.
        builder.setOutSideCancelable(false);

        picker = builder.build();
        picker.setPicker(items);
        picker.setKeyBackCancelable(false);
        picker.show(false);


    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // picker.dismiss runs before unbind. Unbinding twice throws IllegalStateException.
        picker.dismiss();
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Uses the same container layout as DatePickerSheet, which holds the R.id.fragment frame.
        View v = View.inflate(getContext(), R.layout.sheet_date_picker, null);
        unbinder = ButterKnife.bind(this, v);

        initPicker();

        dialog.setContentView(v);

        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(((View) v.getParent()));
        // Not hideable, and the callback turns each drag back into the collapsed state, so swiping
        // doesn't close the sheet.
        mBehavior.setHideable(false);
        mBehavior.setBottomSheetCallback(new SterilizedSheetCallback(this, mBehavior));
        return dialog;
    }

}
