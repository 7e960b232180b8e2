package ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int k0 = R.layout.partner_location_layout;

    // the app's resource ids under the names the binding classes read
    public static final int H = R.layout.fragment_home_delivery;
    public static final int N = R.layout.insufficient_dialog;
    public static final int l = R.layout.add_new_address_layout_pharmacy;
}
