package pharmacyres;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int delivery_address = R.layout.delivery_address;
    public static final int faq_layout = R.layout.faq_layout;
    public static final int partner_location_layout = R.layout.partner_location_layout;
    public static final int sample_prescription = R.layout.sample_prescription;
    public static final int selected_patient_itemview_pharmacy = R.layout.selected_patient_itemview_pharmacy;

    // the app's resource ids under the names the binding classes read
    public static final int flow_layout = R.layout.item_order_completed;
    public static final int item_layout = R.layout.medicine_item_substitute_layout;
}
