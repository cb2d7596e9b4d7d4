package co.brivedex.pilapet.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Activities.EditProfile.EditProfile;
import co.brivedex.pilapet.R;

import java.util.Objects;

public class PickerPictureDialog extends DialogFragment {

	private Unbinder unbinder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.confirmDeleteDialogStyle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment attaches the returned view itself.
		final View view = inflater.inflate(R.layout.dialog_picker_picture, container, false);
		// Held so onDestroyView() can release the bindings. The binding rejects being unbound twice.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * dismiss() runs before the cast. The cast throws unless getActivity() returns a non-null EditProfile.
	 */
	void Camera() {
		dismiss();
		((EditProfile) Objects.requireNonNull(getActivity())).requestCameraPermission();
	}

	/**
	 * Same cast rule as Camera(), but it asks for storage permission instead.
	 */
	void Gallery() {
		dismiss();
		((EditProfile) Objects.requireNonNull(getActivity())).requestStoragePermission();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after super.onDestroyView(). A second unbind() on the same binding throws
		// IllegalStateException.
		unbinder.unbind();
	}

}
