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
    // the ids the labs, pharmacy and claims screens read
    public static final int webPayment = com.ixbelio.android.R.layout.activity_payment_lab_webview;
    public static final int leadPackages = com.ixbelio.android.R.layout.activity_lead_packages;
    public static final int partnerSelection = com.ixbelio.android.R.layout.activity_medicine_delivery_partner_selection;
    public static final int myOrders = com.ixbelio.android.R.layout.activity_my_orders;
    public static final int orderTab = com.ixbelio.android.R.layout.order_tab;
    public static final int payment = com.ixbelio.android.R.layout.activity_payment_webview;
    public static final int pharmacyRandom = com.ixbelio.android.R.layout.activity_pharmacy_random;
    public static final int choosePartner = com.ixbelio.android.R.layout.activity_choose_partner;
    public static final int medicineDelivery = com.ixbelio.android.R.layout.activity_medicine_delivery;
    public static final int orderDetail = com.ixbelio.android.R.layout.activity_medicine_order_detail;
    public static final int ACTIVITY_CHOOSE_DIAGNOSIS = com.ixbelio.android.R.layout.activity_choose_diagnosis;
    public static final int ACTIVITY_CHOOSE_ROOM_TYPE = com.ixbelio.android.R.layout.activity_choose_room_type;
    public static final int ACTIVITY_ENDORSEMENT = com.ixbelio.android.R.layout.activity_endorsement;
    public static final int ACTIVITY_IPD_CASHLESS = com.ixbelio.android.R.layout.activity_ipd_cashless;
    public static final int ACTIVITY_IPD_CASHLESS_STATUS = com.ixbelio.android.R.layout.activity_ipd_cashless_status;
    public static final int ACTIVITY_IPD_CLAIM_STATUS = com.ixbelio.android.R.layout.activity_ipd_claim_status;
    public static final int ACTIVITY_IPD_UPLOAD_DOCUMENTS = com.ixbelio.android.R.layout.activity_ipd_upload_documents;
    public static final int item_ipd_status = com.ixbelio.android.R.layout.item_ipd_status;
    public static final int item_room_type = com.ixbelio.android.R.layout.item_room_type;
    public static final int item_unrecognized_hospital = com.ixbelio.android.R.layout.item_unrecognized_hospital;
    public static final int documentInfo = R.layout.document_info;
    public static final int documentRow = R.layout.document_row;
    public static final int ipdClaimStatusInActive = R.layout.ipd_claim_status_in_active;
    public static final int ipdUploadedDocument = R.layout.ipd_uploaded_document;
    public static final int ipdUploadedDocumentStatus = R.layout.ipd_uploaded_document_status;
    public static final int uploadedFileItem = R.layout.uploaded_file_item;
}
