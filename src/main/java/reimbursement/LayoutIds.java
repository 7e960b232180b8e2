package reimbursement;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int ipdStatusClaimItem = R.layout.ipd_status_claim_item;
    public static final int ipdStatusReferenceItem = R.layout.ipd_status_reference_item;
    public static final int ipdStatusSimpleItem = R.layout.ipd_status_simple_item;
    public static final int labelValueItem = R.layout.label_value_item;
    public static final int nestedListItem = R.layout.nested_list_item;
    public static final int paymentDetailsItem = R.layout.payment_details_item;
    public static final int spacerItem = R.layout.spacer_item;
}
