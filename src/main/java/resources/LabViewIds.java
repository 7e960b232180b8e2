package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LabViewIds {
    private LabViewIds() {}

    public static final int center_address = R.id.center_address;
    public static final int center_name = R.id.center_name;
    public static final int contact_doc_button = R.id.contact_doc_button;
    public static final int doctor_card_container = R.id.doctor_card_container;
    public static final int doctor_name = R.id.doctor_name;
    public static final int doctor_qualification = R.id.doctor_qualification;
    public static final int exp_years = R.id.exp_years;
    public static final int profile_image = R.id.profile_image;
    public static final int response_time = R.id.response_time;
    public static final int response_time_label = R.id.response_time_label;
}
