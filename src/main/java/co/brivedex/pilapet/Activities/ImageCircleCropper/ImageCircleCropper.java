/*
 * Shows the image file named in the launching intent in a circular cropper and uploads the cropped
 * result as the profile photo. Submit asks the cropper to save, and its onSuccess hands the saved
 * file to ImageCircleCropperPresenter. The presenter's observer calls hideLoading and then either
 * onUploadDone or an error method. fromRegister, read from the intent, decides both the next
 * screen after upload and what back does.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Base.BaseActivity;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.RefreshProfileEvent;

import com.ruily.crop.CropImageLayout;

import java.io.File;
import java.util.Objects;

import retrofit2.Retrofit;

public class ImageCircleCropper extends BaseActivity implements ImageCircleCropperView, CropImageLayout.CropListener {
	Retrofit retrofit;
	ApiService repository;
	private ImageCircleCropperPresenter presenter;

	/**
	 * True when the screen is opened during registration. It is read once in setupCropper.
	 */
	private boolean fromRegister;

	CropImageLayout Cropper;
	AppCompatButton Submit;
	AppCompatButton secondSub;

	ProgressBar progressBar;

	@SuppressLint("ClickableViewAccessibility")
	private void setupCropper() {
		// The "imageFile" extra must be present, since a File cannot be built from a missing path.
		File file = new File(getIntent().getStringExtra("imageFile"));

        fromRegister = Objects.requireNonNull(getIntent().getExtras()).getBoolean("fromRegister");

		Cropper.setImageUri(Uri.fromFile(file));

		// Pressing shrinks both buttons to 90% and releasing or cancelling restores them.
		// Returning false in every branch lets the normal click still reach Submit.
		Submit.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setScaleX(0.9f);
				v.setScaleY(0.9f);
				secondSub.setScaleX(0.9f);
				secondSub.setScaleY(0.9f);

			} else if (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL) {
				v.setScaleX(1f);
				v.setScaleY(1f);
				secondSub.setScaleX(1f);
				secondSub.setScaleY(1f);

			} else {
				return false;
			}
			return false;
		});
	}

	public void Submit() {

		// The outcome arrives through the CropListener methods onSuccess or onError.
		Cropper.saveOutput(this);
	}

	@Override
	public void hideLoading() {
		Cropper.setEnabled(true);
		progressBar.setVisibility(View.GONE);
		Submit.setVisibility(View.VISIBLE);
		secondSub.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(Uri uri) {
		// The saved crop is sent as a file, so the URI must have a path.
		File file = new File(Objects.requireNonNull(uri.getPath()));
		presenter.uploadPhoto(file);

	}

	@Override
	public void showError(String message) {
		ToastUtils.show(this, message, false);
	}

	@Override
	public void showRequestError(String error) {
		ToastUtils.show(this, getResources().getString(R.string.onError), false);

	}

	@Override
	public void showLoading() {
		// Disables cropping while the upload runs and hides both buttons so the crop cannot be
		// resubmitted.
		Cropper.setEnabled(false);
		secondSub.setVisibility(View.INVISIBLE);
		Submit.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError() {

		// Called when saving the crop fails. No loading state has been shown yet, so nothing needs
		// hiding.
		ToastUtils.show(this, getResources().getString(R.string.cantConvert), false);
	}

	@Override
	public void onUploadDone() {
		// During registration the flow continues to the location screen. Otherwise the profile is
		// asked to refresh and this screen closes.
		if (fromRegister) {
			ActivityNavigator.openSubmitMyLocation(this);
		} else {
			org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshProfileEvent());
			finish();
		}

	}

	@Override
	public void onBackPressed() {
        // In the register flow, back opens the picture picker instead of the default back
        // behavior.
        if (fromRegister)
			ActivityNavigator.openRegisterPickerPicture(this);
        else
            super.onBackPressed();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((App) getApplication()).getComponent().inject(this);
		// Built after injection so repository is already set.
		presenter = new ImageCircleCropperPresenter(repository, this);
		setContentView(R.layout.activity_image_circle_cropper);
		ButterKnife.bind(this);

		setupCropper();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a pending upload so its observer does not touch this destroyed screen.
		presenter.dispose();
	}

}
