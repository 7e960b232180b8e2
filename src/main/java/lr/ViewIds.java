package lr;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int ADDRESS_TEXT = R.id.address_text;
    public static final int CONTAINER_LAYOUT = R.id.container_layout;
    public static final int COPY_BUTTON = R.id.copy_button;
    public static final int DIAL_BUTTON = R.id.dial_button;
    public static final int DIVIDER_VIEW = R.id.divider_view;
    public static final int HOSPITAL_NAME_TEXT = R.id.hospital_name_text;
    public static final int INDICATOR_VIEW = R.id.indicator_view;
    public static final int NO_PHONE_LAYOUT = R.id.no_phone_layout;
    public static final int PATIENT_NAME_TEXT = R.id.patient_name_text;
    public static final int PHONE_LAYOUT = R.id.phone_layout;
    public static final int SHARE_BUTTON = R.id.share_button;
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int UHID_TEXT = R.id.uhid_text;
    public static final int WEBSITE_BUTTON = R.id.website_button;
    public static final int WEBSITE_TEXT = R.id.website_text;
    public static final int admissionDate = R.id.admissionDate;
    public static final int centerBeds = R.id.centerBeds;
    public static final int centerBedsLabel = R.id.centerBedsLabel;
    public static final int centerContactNumber = R.id.centerContactNumber;
    public static final int centerContactNumberLabel = R.id.centerContactNumberLabel;
    public static final int centerName = R.id.centerName;
    public static final int centerRegistrationNumber = R.id.centerRegistrationNumber;
    public static final int centerRegistrationNumberLabel = R.id.centerRegistrationNumberLabel;
    public static final int claimAmount = R.id.claimAmount;
    public static final int diagnosis = R.id.diagnosis;
    public static final int dischargeDate = R.id.dischargeDate;
    public static final int documentTitle = R.id.documentTitle;
    public static final int fileButton = R.id.fileButton;
    public static final int filePreview = R.id.filePreview;
    public static final int filesFlowLayout = R.id.filesFlowLayout;
    public static final int uploadButton = R.id.uploadButton;
}
