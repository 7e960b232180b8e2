package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int feedback_item_view = R.layout.akzo_feedback_itemview;
    public static final int itemSelectLocation = R.layout.item_select_location;

    // the app's resource ids under the names the binding classes read
    public static final int activityBrivoViaNew = R.layout.activity_opd_claim_status_new;
    public static final int activityFullWebview = R.layout.activity_full_webview_claims;
    public static final int activityReimbursementFeedback = R.layout.activity_reimbursement_feedback;
    public static final int activityReimbursmentCheckout = R.layout.activity_reimbursment_checkout;
    public static final int addBankDetailsDialog = R.layout.add_bank_details_dialog;
    public static final int categoryBottomSheet = R.layout.category_bottom_sheet;
    public static final int commentBottomSheet = R.layout.comment_bottom_sheet;
    public static final int feedbackItemview = R.layout.akzo_feedback_itemview;
    public static final int fragmentOpdReimbursementDisclaimerDialog = R.layout.fragment_opd_reimbursement_disclaimer_dialog;
    public static final int onlineConsulationListItem = R.layout.online_consulation_list_item;
    public static final int partialClaimDetailsBottomSheet = R.layout.partial_claim_details_bottom_sheet;
    public static final int pateintBottomSheet = R.layout.pateint_bottom_sheet;
    public static final int prePostLimitDialog = R.layout.pre_post_limit_dialog;

    // the app's resource ids under the names the binding classes read
    public static final int constraintCard = R.layout.pre_post_limit_dialog;
    public static final int imageRecycler = R.layout.partial_claim_details_bottom_sheet;
    public static final int linearInfo = R.layout.online_consulation_list_item;
    public static final int progressList = R.layout.pateint_bottom_sheet;
    // the ids the labs, pharmacy and claims screens read
    public static final int layoutActiveTimelineStatus = com.ixbelio.android.R.layout.layout_active_timeline_status;
    public static final int admissionDateItem = com.ixbelio.android.R.layout.admission_date_item;
    public static final int item_amount_input = com.ixbelio.android.R.layout.item_amount_input;
    public static final int attachmentsItem = com.ixbelio.android.R.layout.attachments_item;
    public static final int claimDetailsItem = com.ixbelio.android.R.layout.claim_details_item;
    public static final int item_claim_documents = com.ixbelio.android.R.layout.item_claim_documents;
    public static final int claimInfoItem = com.ixbelio.android.R.layout.claim_info_item;
    public static final int item_claim_document_item = com.ixbelio.android.R.layout.item_claim_document_item;
    public static final int itemClaimStatus = com.ixbelio.android.R.layout.item_claim_status;
    public static final int commentItem = com.ixbelio.android.R.layout.comment_item;
    public static final int itemDate = com.ixbelio.android.R.layout.item_date;
    public static final int itemDocumentUpload = com.ixbelio.android.R.layout.item_document_upload;
    public static final int documents = com.ixbelio.android.R.layout.documents;
    public static final int fileListItem = com.ixbelio.android.R.layout.file_list_item;
    public static final int filesListItem = com.ixbelio.android.R.layout.files_list_item;
    public static final int layoutHealthWallet = com.ixbelio.android.R.layout.layout_health_wallet;
    public static final int itemOnlineConsultation = com.ixbelio.android.R.layout.item_online_consultation;
    public static final int tooltipRecentConsultations = com.ixbelio.android.R.layout.tooltip_recent_consultations;
    public static final int patientDetailItem = com.ixbelio.android.R.layout.patient_detail_item;
    public static final int feedback_view_payment_details = com.ixbelio.android.R.layout.feedback_view_payment_details;
    public static final int prescriptionFilesItem = com.ixbelio.android.R.layout.prescription_files_item;
    public static final int layoutReimbursementRequest = com.ixbelio.android.R.layout.layout_reimbursement_request;
    public static final int rejectionReasonItem = com.ixbelio.android.R.layout.rejection_reason_item;
    public static final int layoutResultItem = com.ixbelio.android.R.layout.layout_result_item;
    public static final int layoutSpacer = com.ixbelio.android.R.layout.layout_spacer;
    public static final int specialInformationItem = com.ixbelio.android.R.layout.special_information_item;
    public static final int statusTimelineBasicItem = com.ixbelio.android.R.layout.status_timeline_basic_item;
    public static final int itemStatusTimeline = com.ixbelio.android.R.layout.item_status_timeline;
    public static final int statusTimelineItem = com.ixbelio.android.R.layout.status_timeline_item;
    public static final int itemTimelineDate = com.ixbelio.android.R.layout.item_timeline_date;
    public static final int item_reimbursement_timeline_view = com.ixbelio.android.R.layout.item_reimbursement_timeline_view;
    public static final int itemTimeline = com.ixbelio.android.R.layout.item_timeline;
    public static final int timeline_status = com.ixbelio.android.R.layout.timeline_status;
    public static final int timelineStatusItem = com.ixbelio.android.R.layout.timeline_status_item;
    public static final int feedback_square_timeline_view = com.ixbelio.android.R.layout.feedback_square_timeline_view;
    public static final int layoutTimelineStatus = com.ixbelio.android.R.layout.layout_timeline_status;
    public static final int timelineStep = com.ixbelio.android.R.layout.timeline_step;
    public static final int item_wallet_balance = com.ixbelio.android.R.layout.item_wallet_balance;
    public static final int progress_list = com.ixbelio.android.R.layout.activity_opd_claim_status_new;
    public static final int FEEDBACK_FORM = com.ixbelio.android.R.layout.activity_reimbursement_feedback;

    // the app's resource ids under the names the binding classes read
    public static final int list_item = R.layout.fragment_opd_reimbursement_disclaimer_dialog;
    public static final int recycler_layout = R.layout.category_bottom_sheet;
    public static final int request_form = R.layout.add_bank_details_dialog;
}
