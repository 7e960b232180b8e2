package com.ixbelio.android.vipultpa.epoxymodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binding for the upload-row holder. The constructor fills all four views, and unbind nulls them.
 */
public class VipulTpaUploadedDocumentEpoxyModel$VipulTpaUploadedDocumentEPoxyModelHolder_ViewBinding implements Unbinder {
    private VipulTpaUploadedDocumentEpoxyModel.VipulTpaUploadedDocumentEPoxyModelHolder target;

    public VipulTpaUploadedDocumentEpoxyModel$VipulTpaUploadedDocumentEPoxyModelHolder_ViewBinding(VipulTpaUploadedDocumentEpoxyModel.VipulTpaUploadedDocumentEPoxyModelHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view id upload_text fills the field uploadText. Ids must stay in step with the
        // holder's @BindView annotations.
        target.uploadText = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
        target.infoIcon = Utils.findRequiredViewAsType(source, R.id.infoIcon, "field 'infoIcon'", ImageView.class);
        target.originalCopy = Utils.findRequiredViewAsType(source, R.id.original_copy, "field 'originalCopy'", TextView.class);
    }

    @Override
    public void unbind() {
        VipulTpaUploadedDocumentEpoxyModel.VipulTpaUploadedDocumentEPoxyModelHolder target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.uploadText = null;
        target.infoIcon = null;
        target.originalCopy = null;
    }
}
