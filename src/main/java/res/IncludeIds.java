package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int button_confirm_layout = R.layout.button_confirm_layout;
    public static final int activity_full_webview = R.layout.activity_full_webview;

    // the app's resource ids under the names the binding classes read
    public static final int activity_health_locker = R.layout.activity_health_locker;
    public static final int activity_photo_viewer = R.layout.activity_photo_viewer;
    public static final int address_type_layout_helper = R.layout.address_type_layout_helper;
    public static final int button_payment = R.layout.button_payment;
    public static final int button_proceed = R.layout.button_proceed;
    public static final int button_submit = R.layout.button_submit;
    public static final int button_submit_grey_disabled = R.layout.button_submit_grey_disabled;
    public static final int button_view_details = R.layout.button_view_details;
    public static final int calendar_single_itemview = R.layout.calendar_single_itemview;
    public static final int calender_bottom_sheet = R.layout.calender_bottom_sheet;
    public static final int calender_header_1 = R.layout.calender_header_1;
    public static final int choose_location_dialog = R.layout.choose_location_dialog;
    public static final int chooser_dialog = R.layout.chooser_dialog;
    public static final int chooser_dialog_bottom_sheet = R.layout.chooser_dialog_bottom_sheet;
    public static final int continue_button_layout = R.layout.continue_button_layout;
    public static final int doc_layout = R.layout.doc_layout;
    public static final int doc_layout_acme = R.layout.doc_layout_akzo;
    public static final int option_layout = R.layout.option_layout;
    public static final int patient_type_layout = R.layout.patient_type_layout;
    public static final int search_layout = R.layout.search_layout;
    public static final int super_bottom_sheet_dialog = R.layout.super_bottom_sheet_dialog;
    public static final int top_app_bar_acme = R.layout.top_app_bar_akzo;
    public static final int top_app_bar_layout = R.layout.top_app_bar_layout;
    public static final int top_app_bar_layout_with_dependents = R.layout.top_app_bar_layout_with_dependents;
    public static final int top_app_bar_layout_with_need_help = R.layout.top_app_bar_layout_with_need_help;
    public static final int top_app_bar_layout_without_bottom_line = R.layout.top_app_bar_layout_without_bottom_line;
    public static final int top_app_bar_with_need_help = R.layout.top_app_bar_with_need_help;
    public static final int upload_progress_dialog = R.layout.upload_progress_dialog;
    public static final int upload_retry_dialog = R.layout.upload_retry_dialog;

    // the app's resource ids under the names the binding classes read
    public static final int calendar_dialog = R.layout.calender_bottom_sheet;
    public static final int constraint_text_view = R.layout.calendar_single_itemview;
    public static final int coordinator_sheet = R.layout.super_bottom_sheet_dialog;
    public static final int linearForm = R.layout.chooser_dialog_bottom_sheet;
    public static final int multiLinearForm = R.layout.chooser_dialog;
    public static final int searchList = R.layout.choose_location_dialog;
    public static final int seven_text = R.layout.calender_header_1;
}
