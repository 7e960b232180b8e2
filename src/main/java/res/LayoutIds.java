package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int TAB_LAYOUT = R.layout.tab_layout;
    public static final int delivery_address = R.layout.delivery_address;
    public static final int selected_patient_itemview_pharmacy = R.layout.selected_patient_itemview_pharmacy;

    // the app's resource ids under the names the binding classes read
    public static final int CLAIM_REQUEST_SUBMITTED_DIALOG = R.layout.claim_request_submitted_dialog_binding;
    public static final int DIALOG_SHOW_DOCUMENT_INFO_FHPH = R.layout.dialog_show_document_info_fhph;
    public static final int FRAGMENT_IPD_UPLOAD_DOCUMENTS = R.layout.fragment_ipd_upload_documents;
    public static final int address_item = R.layout.delivery_address_itemview;
    public static final int item_card = R.layout.wallet_balance_insufficinent_dialog;
    public static final int list_screen = R.layout.choose_address_bottom_sheet_pharmacy;
    public static final int patient_form = R.layout.add_patient_details_bottom_sheet_pharmacy;
}
