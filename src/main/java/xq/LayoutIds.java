package xq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int rv_divider = R.layout.rv_divider;
    public static final int rv_partner_order = R.layout.rv_partner_order;
    public static final int rv_partner_order_medicine = R.layout.rv_partner_order_medicine;
    public static final int rv_partner_order_out_of_stock = R.layout.rv_partner_order_out_of_stock;
    public static final int rv_partner_order_out_of_stock_medicine = R.layout.rv_partner_order_out_of_stock_medicine;
    public static final int rv_partner_order_substitute = R.layout.rv_partner_order_substitute;
    public static final int rv_partner_order_summary = R.layout.rv_partner_order_summary;

    public static final int orderInfoRow = R.layout.order_info_row;
    public static final int rv_placeholder = R.layout.rv_placeholder;
    public static final int rv_title = R.layout.rv_title;
}
