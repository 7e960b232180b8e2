package res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int TAB_LAYOUT = R.layout.tab_layout;
    public static final int delivery_address = R.layout.delivery_address;
    public static final int selected_patient_itemview_pharmacy = R.layout.selected_patient_itemview_pharmacy;
}
