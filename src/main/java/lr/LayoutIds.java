package lr;

import com.ixbelio.android.R;

/** The app's layout ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int LAYOUT_TITLE = R.layout.item_title_text;
    public static final int claimDetails = R.layout.item_ipd_claim_details;
    public static final int claimSummary = R.layout.item_claim_summary;
    public static final int LAYOUT_HOSPITAL = R.layout.item_ipd_hospital;
    public static final int LAYOUT_IPD_PATIENT_NEW = R.layout.layout_ipd_patient_new;
    public static final int uploadedDocumentList = R.layout.uploaded_document_list;
    public static final int uploadedFileItem = R.layout.uploaded_file_item;
}
