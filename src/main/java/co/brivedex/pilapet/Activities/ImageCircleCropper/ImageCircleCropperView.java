/*
 * Callbacks through which the upload observer and presenter drive the cropper screen.
 */
package co.brivedex.pilapet.Activities.ImageCircleCropper;

public interface ImageCircleCropperView {

	void hideLoading();

	void showError(String message);

	void showRequestError(String error);

	void showLoading();

	void onUploadDone();
}
