package reimbursement.resources;

import com.ixbelio.android.R;

/** The app's layout ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int legacyUploadedDocumentLayout = R.layout.legacy_uploaded_document_layout;
    public static final int uploadedDocumentItemLayout = R.layout.uploaded_document_item_layout;
    public static final int uploadedDocumentLayout = R.layout.uploaded_document_layout;
}
