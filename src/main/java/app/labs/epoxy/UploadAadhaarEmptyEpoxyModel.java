package app.labs.epoxy;

import android.view.ViewParent;

import app.labs.ui.CartController;

/**
 * The generated form of AadhaarUploadModel that the cart adds while no address proof is uploaded:
 * it makes the holder and sets the upload listener.
 */
public class UploadAadhaarEmptyEpoxyModel extends AadhaarUploadModel {

    @Override
    protected AadhaarUploadHolder createNewHolder(ViewParent parent) {
        return new AadhaarUploadHolder();
    }

    public UploadAadhaarEmptyEpoxyModel setUploadListener(CartController.CartActionListener listener) {
        onMutation();
        setListener(listener);
        return this;
    }
}
