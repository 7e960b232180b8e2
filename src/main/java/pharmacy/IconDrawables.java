package pharmacy;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IconDrawables {
    private IconDrawables() {}

    public static final int checkedIcon = R.drawable.checked_icon;
    public static final int homeDelivery = R.drawable.home_delivery;
    public static final int prescriptionCancelled = R.drawable.prescription_cancelled;
    public static final int prescriptionConfirmed = R.drawable.prescription_confirmed;
    public static final int prescriptionCopay = R.drawable.prescription_copay;
    public static final int prescriptionDelivered = R.drawable.prescription_delivered;
    public static final int prescriptionPending = R.drawable.prescription_pending;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int storePickup = R.drawable.store_pickup;
    public static final int uncheckedIcon = R.drawable.unchecked_icon;
    public static final int unselectedBackground = R.drawable.unselected_background;
    public static final int unselectedStoreBackground = R.drawable.unselected_store_background;
}
