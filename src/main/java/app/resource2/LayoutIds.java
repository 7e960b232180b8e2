package app.resource2;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int feedback_item_view = R.layout.akzo_feedback_itemview;

    // the app's resource ids under the names the binding classes read
    public static final int activityBrivoViaNew = R.layout.activity_opd_claim_status_new;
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
}
