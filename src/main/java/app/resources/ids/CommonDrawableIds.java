package app.resources.ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class CommonDrawableIds {
    private CommonDrawableIds() {}

    public static final int BLUE_CLOCK = R.drawable.ic_blue_clock;
    public static final int GREEN_DOOR = R.drawable.ic_green_door;
    public static final int ORANGE_HOME = R.drawable.ic_orange_home;
    public static final int BG_SLOT_DISABLED = R.drawable.bg_slot_disabled;
    public static final int MARKER_COMPLETED = R.drawable.marker_completed;
    public static final int MARKER_ONGOING = R.drawable.marker_ongoing;
    public static final int MARKER_UPCOMING = R.drawable.marker_upcoming;
    public static final int buttonBackgroundActive = R.drawable.button_background_active;
    public static final int buttonBackgroundInactive = R.drawable.button_background_inactive;
    public static final int centerVisitIcon = R.drawable.center_visit_icon;
    public static final int checkboxChecked = R.drawable.checkbox_checked;
    public static final int checkboxUnchecked = R.drawable.checkbox_unchecked;
    public static final int close = R.drawable.close;
    public static final int default_type_background = R.drawable.default_type_background;
    public static final int homeCollectionIcon = R.drawable.home_collection_icon;
    public static final int icCart = R.drawable.ic_cart;
    public static final int icCopay = R.drawable.ic_copay;
    public static final int icOrderPlaced = R.drawable.ic_order_placed;
    public static final int icPartner = R.drawable.ic_partner;
    public static final int icPathology = R.drawable.ic_pathology;
    public static final int icReport = R.drawable.ic_report;
    public static final int icSamplePickup = R.drawable.ic_sample_pickup;
    public static final int icTest = R.drawable.ic_test;
    public static final int ic_collapsed = R.drawable.ic_collapsed;
    public static final int ic_expanded = R.drawable.ic_expanded;
    public static final int ic_new_testbooked = R.drawable.ic_new_testbooked;
    public static final int ic_persona_2 = R.drawable.ic_persona_2;
    public static final int ic_radiology_booked = R.drawable.ic_radiology_booked;
    public static final int ic_ramily_filates = R.drawable.ic_ramily_filates;
    public static final int ic_schedule = R.drawable.ic_schedule;
    public static final int ic_selected_tick = R.drawable.ic_selected_tick;
    public static final int ic_status_timeline = R.drawable.ic_status_timeline;
    public static final int orderlist = R.drawable.orderlist;
    public static final int pathology_type_background = R.drawable.pathology_type_background;
    public static final int pdfIcon = R.drawable.pdf_icon;
    public static final int pdf_placeholder = R.drawable.pdf_placeholder;
    public static final int profile_placeholder = R.drawable.profile_placeholder;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int selectedImage = R.drawable.selected_image;
    public static final int tick_circle = R.drawable.tick_circle;
    public static final int unselectedBackground = R.drawable.unselected_background;
    public static final int unselectedImage = R.drawable.unselected_image;
    public static final int warning_circle = R.drawable.warning_circle;
    public static final int PLACEHOLDER_FEMALE = R.drawable.ic_female;
    public static final int PLACEHOLDER_MALE = R.drawable.male_placeholder;
    public static final int PLACEHOLDER_NEUTRAL = R.drawable.other_gender_placeholder;
}
