package xq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IconDrawables {
    private IconDrawables() {}

    public static final int orange_dot = R.drawable.orange_dot;

    public static final int close = R.drawable.close;
    public static final int deliveredOnIcon = R.drawable.delivered_on_icon;
    public static final int medicineIcon = R.drawable.medicine_icon;
    public static final int orderIcon = R.drawable.order_icon;
    public static final int partnerIcon = R.drawable.partner_icon;
    public static final int patientIcon = R.drawable.patient_icon;
}
