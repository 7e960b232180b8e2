package app.resources;

import com.ixbelio.android.R;

public final class LayoutIds {
    public static final int layoutDetailRes = 2131559113;
    public static final int layoutMainRes = 2131559112;

    // the app's resource ids under the names the binding classes read
    public static final int LAYOUT_PRE_POST_HOSPITALIZATION_DETAILS = R.layout.layout_pre_post_hospitalization_details;
    public static final int TAB_LAYOUT = R.layout.tab_layout;
    public static final int app_bar_with_help = R.layout.app_bar_with_help;
    public static final int layout_hospitalisation_detail_patient_fhpl_with_corporate_icon = R.layout.layout_hospitalisation_detail_patient_fhpl_with_corporate_icon;

    // the app's resource ids under the names the binding classes read
    public static final int ACTIVITY_PRE_POST_HOSPITALIZATION_FORM = R.layout.activity_pre_post_hospitalization_form;
    public static final int DETAIL_FORM = R.layout.fragment_ipd_claim_reimbursement;
    public static final int FRAGMENT_PRE_POST_CLAIM_REIMBURSEMENT = R.layout.fragment_pre_post_claim_reimbursement;
    public static final int IMAGE_LIST = R.layout.ipd_claim_details_bottom_sheet;
    // the ids the labs, pharmacy and claims screens read
    public static final int claimInfoItem = com.ixbelio.android.R.layout.claim_instruction_item; // ClaimInfoAdapter's instruction rows
    public static final int placeholderItem = com.ixbelio.android.R.layout.placeholder_item;
}
