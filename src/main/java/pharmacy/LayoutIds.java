package pharmacy;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int addressItem = R.layout.address_item;
    public static final int dateTimeItem = R.layout.date_time_item;
    public static final int drugItem = R.layout.drug_item;
    public static final int faqItem = R.layout.faq_item;
    public static final int flowButtonItem = R.layout.flow_button_item;
    public static final int orderIdItem = R.layout.order_id_item;
    public static final int orderRequestMedicineItem = R.layout.order_request_medicine_item;
    public static final int partnerItem = R.layout.partner_item;
    public static final int patientItem = R.layout.patient_item;
}
