package xq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int orderInfoRow = R.layout.order_info_row;
    public static final int rv_placeholder = R.layout.rv_placeholder;
    public static final int rv_title = R.layout.rv_title;
}
