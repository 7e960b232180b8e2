package feature;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int list_item = R.layout.choose_patient_bottom_sheet_pharmacy;
}
