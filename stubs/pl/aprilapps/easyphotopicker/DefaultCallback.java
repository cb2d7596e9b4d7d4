// Stand-in for EasyImage 2.0.4 (com.github.jkwiecien:EasyImage, not served): base picker callback.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
}
