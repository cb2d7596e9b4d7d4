/*
 * Shows a bottom sheet with a one-wheel option picker over the pet type strings given to
 * newInstance, and posts the chosen string and its index as a PetTypePickedEvent. The list is
 * stored in the fragment arguments wrapped with Parceler and unwrapped in onCreate. onCreateDialog
 * then binds frameLayout and builds the picker into it. PetTypeSheetCallback blocks dragging, and
 * onDestroyView dismisses the picker before unbinding.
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import co.brivedex.pilapet.R;
import co.brivedex.pilapet.events.PetTypePickedEvent;

public class PetTypeSheet extends BottomSheetDialogFragment {


    FrameLayout frameLayout;

    private Unbinder unbinder;

    private OptionsPickerView picker;

    /**
     * Unwrapped from the arguments in onCreate. The select callback indexes it with the first
     * wheel's position.
     */
    private List<String> items;


    private void initPicker() {


        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), (id1, id2, id3, id4) -> {


            // id1 is the index chosen on the single wheel; the other ids belong to wheels this
            // picker doesn't fill. For example, items [Cat, Dog] with Dog selected posts ("Dog",
            // 1).
            EventBus.getDefault().post(new PetTypePickedEvent(items.get(id1), id1));
        });


        builder.setLayoutRes(R.layout.other_profile_picker, view -> {
            ((AppCompatImageView) view.findViewById(R.id.submit)).setOnClickListener(v -> {
                // returnData feeds the current selection to the callback above, so submit posts
                // the event before the sheet closes. Cancel closes it without posting.
                picker.returnData();
                dismiss();
            });

            ((AppCompatImageView) view.findViewById(R.id.cancel)).setOnClickListener(v -> dismiss());


        });

        builder.setDecorView(frameLayout);
        builder.setOutSideCancelable(false);

        picker = builder.build();
        // Fills the only wheel with items, in list order.
        picker.setPicker(items);
        picker.setKeyBackCancelable(false);
        picker.show(false);


    }

    /**
     * Stores items under "list" in the arguments, which lets the list survive fragment recreation
     * and be read back in onCreate.
     */
    public static PetTypeSheet newInstance(List<String> items) {
        PetTypeSheet sheet = new PetTypeSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(items));
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Expects arguments set by newInstance.
        items = Parcels.unwrap(getArguments().getParcelable("list"));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        picker.dismiss();
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Reuses sheet_date_picker, which supplies the R.id.fragment frame that the picker is
        // embedded in.
        View v = View.inflate(getContext(), R.layout.sheet_date_picker, null);
        unbinder = ButterKnife.bind(this, v);

        initPicker();

        dialog.setContentView(v);

        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(((View) v.getParent()));
        mBehavior.setHideable(false);
        mBehavior.setBottomSheetCallback(new PetTypeSheetCallback(this, mBehavior));
        return dialog;
    }

}
