// Stand-in for EasyImage 3.x's DefaultCallback (pl.aprilapps.easyimage, not served): Callbacks whose error and cancel
// reports do nothing, so a screen overrides only what it handles.
package pl.aprilapps.easyimage;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override
    public void onCanceled(MediaSource source) {
    }
}
