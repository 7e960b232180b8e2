package shared;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int button_confirm_layout = R.layout.button_confirm_layout;
    public static final int button_payment = R.layout.button_payment;
    public static final int button_proceed = R.layout.button_proceed;
    public static final int f = R.layout.address_type_layout_helper;
    public static final int l = R.layout.button_view_details;
    public static final int prescriptionItem = R.layout.prescription_item;
    public static final int top_app_bar_layout = R.layout.top_app_bar_layout;
    public static final int prescriptionFileItem = R.layout.prescription_file_item;
    public static final int fileItem = R.layout.claim_file_item;
    public static final int addFileItem = R.layout.add_file_item;
}
