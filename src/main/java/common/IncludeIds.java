package common;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int TOP_APP_BAR_LAYOUT = R.layout.top_app_bar_layout;
    public static final int TOP_APP_BAR_LAYOUT_WITH_NEED_HELP = R.layout.top_app_bar_layout_with_need_help;
    public static final int fileCard = R.layout.file_card;
    public static final int buttonViewDetails = R.layout.button_view_details;
    public static final int patientTypeLayout = R.layout.patient_type_layout;
    public static final int topAppBarLayout = R.layout.top_app_bar_layout;
    public static final int top_app_bar_layout_with_need_help = R.layout.top_app_bar_layout_with_need_help;
    public static final int documentThumbnailItem = R.layout.document_thumbnail_item;
    public static final int document_thumbnail = R.layout.claim_document_thumbnail;
    public static final int addDocumentItem = R.layout.add_document_item;
}
