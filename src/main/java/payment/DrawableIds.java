package payment;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int paymentFailed = R.drawable.payment_failed;
    public static final int paymentSuccess = R.drawable.payment_success;
}
