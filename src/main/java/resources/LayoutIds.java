package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int tooltip_layout = R.layout.tooltip_layout;

    public static final int LAYOUT_HOSPITALISATION_DETAIL_PATIENT_FHPL_WITH_CORPORATE_ICON = R.layout.layout_hospitalisation_detail_patient_fhpl_with_corporate_icon;

    // the app's resource ids under the names the binding classes read
    public static final int activity_choose_partner = R.layout.activity_choose_partner;
    public static final int activity_medicine_delivery = R.layout.activity_medicine_delivery;
    public static final int activity_medicine_delivery_partner_selection = R.layout.activity_medicine_delivery_partner_selection;
    public static final int activity_medicine_order_detail = R.layout.activity_medicine_order_detail;
    public static final int activity_my_orders = R.layout.activity_my_orders;
    public static final int activity_payment_webview = R.layout.activity_payment_webview;
    public static final int activity_pharmacy_random = R.layout.activity_pharmacy_random;
    public static final int activity_pharmeasy_order_review = R.layout.activity_pharmeasy_order_review;
    public static final int activity_pre_book_summary = R.layout.activity_pre_book_summary;
    public static final int activity_review_medicine = R.layout.activity_review_medicine;
    public static final int activity_upload_prescription = R.layout.activity_upload_prescription;
    public static final int add_new_address_layout_pharmacy = R.layout.add_new_address_layout_pharmacy;
    public static final int add_patient_details_bottom_sheet_pharmacy = R.layout.add_patient_details_bottom_sheet_pharmacy;
    public static final int choose_address_bottom_sheet_pharmacy = R.layout.choose_address_bottom_sheet_pharmacy;
    public static final int choose_patient_bottom_sheet_pharmacy = R.layout.choose_patient_bottom_sheet_pharmacy;
    public static final int choose_store_location_dialog = R.layout.choose_store_location_dialog;
    public static final int delivery_address = R.layout.delivery_address;
    public static final int delivery_address_itemview = R.layout.delivery_address_itemview;
    public static final int faq_layout = R.layout.faq_layout;
    public static final int fragment_choose_store_location_bottom_sheet = R.layout.fragment_choose_store_location_bottom_sheet;
    public static final int fragment_home_delivery = R.layout.fragment_home_delivery;
    public static final int fragment_orders_cancelled = R.layout.fragment_orders_cancelled;
    public static final int fragment_orders_completed = R.layout.fragment_orders_completed;
    public static final int fragment_store_pickup = R.layout.fragment_store_pickup;
    public static final int insufficient_dialog = R.layout.insufficient_dialog;
    public static final int item_order_cancelled_pharmacy = R.layout.item_order_cancelled_pharmacy;
    public static final int item_order_completed = R.layout.item_order_completed;
    public static final int layout_choose_location = R.layout.layout_choose_location;
    public static final int medicine_item_layout = R.layout.medicine_item_layout;
    public static final int medicine_item_substitute_layout = R.layout.medicine_item_substitute_layout;
    public static final int partner_location_layout = R.layout.partner_location_layout;
    public static final int partner_not_same_dialog = R.layout.partner_not_same_dialog;
    public static final int patient_itemview_pharmacy = R.layout.patient_itemview_pharmacy;
    public static final int sample_prescription = R.layout.sample_prescription;
    public static final int selected_patient_itemview_pharmacy = R.layout.selected_patient_itemview_pharmacy;
    public static final int store_itemview = R.layout.store_itemview;
    public static final int wallet_balance_insufficinent_dialog = R.layout.wallet_balance_insufficinent_dialog;

    // the app's resource ids under the names the binding classes read
    public static final int FRAGMENT_ADD_PATIENT_NEW = R.layout.fragment_add_patient_new;
    public static final int FRAGMENT_PRE_POST_CLAIM_INSURER = R.layout.fragment_pre_post_claim_paramount;
    public static final int NO_CLAIM_FOUND_DIALOG = R.layout.no_claim_found_dialog;
    public static final int PLEASE_NOTE_DIALOG = R.layout.please_note_dialog;
    public static final int itemSummary = R.layout.pateint_name_epoxy_layout;
    public static final int productDetail = R.layout.medicine_item_layout;
    public static final int recyclerScreen = R.layout.fragment_choose_store_location_bottom_sheet;
    public static final int storeLocation = R.layout.store_itemview;
    // the ids the labs, pharmacy and claims screens read
    public static final int keyValueItem = com.ixbelio.android.R.layout.key_value_item;
    public static final int reviewMedicine = com.ixbelio.android.R.layout.review_medicine;
    public static final int ACTIVITY_CLAIM_STATUS_NEW = com.ixbelio.android.R.layout.activity_claim_status_new;
    public static final int RANGE_TOOLTIP = com.ixbelio.android.R.layout.range_tooltip;
    public static final int ACTIVITY_IPD_HOSPITAL_LIST = com.ixbelio.android.R.layout.activity_ipd_hospital_list;
    public static final int documentItem = com.ixbelio.android.R.layout.document_item;
    public static final int claimInfoRow = com.ixbelio.android.R.layout.claim_info_row;
    public static final int policyDocumentRow = com.ixbelio.android.R.layout.policy_document_row;
    public static final int claimInfoItem = com.ixbelio.android.R.layout.claim_info_flow; // ClaimInfoModel reads only flowLayout
    public static final int diseaseItem = com.ixbelio.android.R.layout.disease_item;
    public static final int item_disclaimer = com.ixbelio.android.R.layout.item_disclaimer;
    public static final int disclaimerItem = com.ixbelio.android.R.layout.disclaimer_item;
    public static final int item_document = com.ixbelio.android.R.layout.item_document;
    public static final int item_add_document = com.ixbelio.android.R.layout.item_add_document;
    public static final int documentListItem = com.ixbelio.android.R.layout.document_list_item;
    public static final int ipdStatusDetailItem = com.ixbelio.android.R.layout.ipd_status_detail_item;
    public static final int item_ipd_status = com.ixbelio.android.R.layout.item_ipd_status;
    public static final int ipdStatusItem = com.ixbelio.android.R.layout.ipd_status_item;
    public static final int item_placeholder = com.ixbelio.android.R.layout.item_placeholder;
    public static final int item_spacer = com.ixbelio.android.R.layout.item_spacer;
    public static final int item_submit = com.ixbelio.android.R.layout.item_submit;

    // the app's resource ids under the names the binding classes read
    public static final int FRAGMENT_PRE_POST_UPLOAD_DOCUMENTS = R.layout.fragment_pre_post_upload_documents;
    public static final int ITEM_PATIENT_SEARCH_PRE_POST = R.layout.item_patient_search_pre_post;
    public static final int REASONS_ITEMVIEW = R.layout.reasons_itemview;

    // the app's resource ids under the names the binding classes read
    public static final int flowGroup = R.layout.fragment_store_pickup;
    public static final int flowLayout = R.layout.item_order_cancelled_pharmacy;
    public static final int recyclerPanel = R.layout.choose_store_location_dialog;
    public static final int row_order_summary = R.layout.row_order_summary;
    public static final int item_invoice_thumbnail = R.layout.item_invoice_thumbnail;
    public static final int item_upload_prescription_button = R.layout.item_upload_prescription_button;
    public static final int claim_documents_item = R.layout.claim_documents_item;
    public static final int documentLayout = R.layout.document_layout;
    public static final int fileItem = R.layout.file_item;
    public static final int ipd_documents_item = R.layout.ipd_documents_item;
    public static final int item_file_thumbnail = R.layout.item_file_thumbnail;
    public static final int patient_info_item = R.layout.patient_info_item;
    public static final int placeholderLayout = R.layout.placeholder_layout;
    public static final int thumbnailLayout = R.layout.thumbnail_layout;
    public static final int brick_reimbursement_ipd_status = R.layout.brick_reimbursement_ipd_status;
    public static final int item_cancel_button = R.layout.item_cancel_button;
    public static final int brick_reimbursement_uploaded_documents = R.layout.brick_reimbursement_uploaded_documents;
    public static final int brick_idp_posted_documents_item = R.layout.brick_idp_posted_documents_item;
}
