package app.reimbursement.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.ixbelio.android.R;

/**
 * The banner above a claim's timeline when the request to upload (or complete) its documents has
 * passed its date.
 */
public class UploadDocumentRequestExpireEpoxyModel extends EpoxyModel<View> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_upload_request_expired;
    }
}
