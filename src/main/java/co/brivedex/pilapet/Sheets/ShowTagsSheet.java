/*
 * Shows a bottom sheet listing the people given to newInstance, where tapping a row opens that
 * person's customer profile. onCreate injects the Glide RequestManager and unwraps the list from
 * the arguments. onCreateDialog binds the RecyclerView, fills a ShowTagsAdapter with the list, and
 * keeps the sheet's BottomSheetBehavior so that onStart can expand it fully. A tap on the toolbar
 * view scrolls the list back to the top, and onDestroyView releases the bindings.
 */
package co.brivedex.pilapet.Sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.ShowTagsAdapter;
import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Models.PeoplesModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class ShowTagsSheet extends BottomSheetDialogFragment implements ShowTagsAdapter.OnTagClickListener {


    private BottomSheetBehavior behavior;
    private Unbinder unbinder;
    /**
     * Unwrapped from the "peoples" argument in onCreate and handed to the adapter in
     * onCreateDialog.
     */
    private List<PeoplesModel> peoples;

    /**
     * Injected in onCreate through the app component. It must be set before onCreateDialog passes
     * it to the adapter.
     */
    RequestManager glide;

    /**
     * Bound to R.id.recycler by ShowTagsSheet_ViewBinding and set back to null on unbind, which is
     * why onToolbarClick checks it.
     */
    RecyclerView recyclerView;


    /**
     * Wraps peoples with Parceler under the "peoples" key, so that onCreate can restore the list.
     */
    public static ShowTagsSheet newInstance(List<PeoplesModel> peoples) {

        ShowTagsSheet bottomSheet = new ShowTagsSheet();

        Bundle bundle = new Bundle();
        bundle.putParcelable("peoples", Parcels.wrap(peoples));

        bottomSheet.setArguments(bundle);

        return bottomSheet;

    }

    /**
     * Gives the dialog this fragment creates the app's bottom sheet dialog style.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Called by the adapter on a row tap. It opens the tapped person's profile by id and username
     * from the hosting activity.
     */
    @Override
    public void onTagClick(PeoplesModel model) {
        ActivityNavigator.openCustomerProfile(getActivity(), model.getId(), model.getUsername());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);
        // Expects the arguments set by newInstance.
        peoples = Parcels.unwrap(getArguments().getParcelable("peoples"));

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View v = View.inflate(getContext(), R.layout.sheet_show_tags, null);
        unbinder = ButterKnife.bind(this, v);

        // The RecyclerView's own size doesn't depend on its contents, so item changes don't force
        // it to measure again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the glide injected in onCreate, which must already have run.
        ShowTagsAdapter mAdapter = new ShowTagsAdapter(glide);
        mAdapter.setOnTagClickListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItems(peoples);

        dialog.setContentView(v);

        // Kept for onStart. This needs setContentView first, since v has no parent before it.
        behavior = BottomSheetBehavior.from(((View) v.getParent()));
        return dialog;
    }

    /**
     * Scrolls smoothly to the first row. The null check covers a call made while the view is not
     * bound.
     */
    public void onToolbarClick() {

        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(0);

    }

    @Override
    public void onStart() {
        super.onStart();

        // behavior is set in onCreateDialog, which runs before onStart, and is passed STATE_EXPANDED
        // here.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


    }


}
