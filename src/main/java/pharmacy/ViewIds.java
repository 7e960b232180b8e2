package pharmacy;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int addressTextView = R.id.address_text_view;
    public static final int answerView = R.id.answer_view;
    public static final int arrowImageView = R.id.arrow_image_view;
    public static final int bookedOnTextView = R.id.booked_on_text_view;
    public static final int buttonTextView = R.id.button_text_view;
    public static final int confirmingLayout = R.id.confirming_layout;
    public static final int copayLayout = R.id.copay_layout;
    public static final int criticalOrderLayout = R.id.critical_order_layout;
    public static final int delayedLayout = R.id.delayed_layout;
    public static final int deliveredLayout = R.id.delivered_layout;
    public static final int deliveryTypeImageView = R.id.delivery_type_image_view;
    public static final int deliveryTypeTagLayout = R.id.delivery_type_tag_layout;
    public static final int deliveryTypeTextView = R.id.delivery_type_text_view;
    public static final int descriptionTextView = R.id.description_text_view;
    public static final int flowLayout = R.id.flow_layout;
    public static final int informationSymbolImageView = R.id.information_symbol_image_view;
    public static final int mapImageView = R.id.map_image_view;
    public static final int orderIdTextView = R.id.order_id_text_view;
    public static final int parentLayout = R.id.parent_layout;
    public static final int partnerNameTextView = R.id.partner_name_text_view;
    public static final int partnerNamesRecyclerView = R.id.partner_names_recycler_view;
    public static final int pendingCopayAmountTextView = R.id.pending_copay_amount_text_view;
    public static final int prescriptionImageView = R.id.prescription_image_view;
    public static final int questionView = R.id.question_view;
    public static final int statusTextView = R.id.status_text_view;
    public static final int titleTextView = R.id.title_text_view;
}
