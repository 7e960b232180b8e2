package app.pharmacy.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IconDrawables {
    private IconDrawables() {}

    public static final int deliveryTypeIcon = R.drawable.delivery_type_icon;
}
