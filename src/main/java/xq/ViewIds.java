package xq;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int circle = R.id.circle;
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int flow_layout = R.id.flow_layout;
    public static final int icon_info = R.id.icon_info;
    public static final int icon_info_previous = R.id.icon_info_previous;
    public static final int medicine_name_txt = R.id.medicine_name_txt;
    public static final int partner_img = R.id.partner_img;
    public static final int partner_img_layout = R.id.partner_img_layout;
    public static final int partner_name = R.id.partner_name;
    public static final int quantity_txt = R.id.quantity_txt;
    public static final int substitute_name_txt = R.id.substitute_name_txt;
    public static final int txt_summary_detail = R.id.txt_summary_detail;
    public static final int txt_summary_name = R.id.txt_summary_name;
    public static final int unavailable_txt = R.id.unavailable_txt;

    public static final int iconImage = R.id.icon_image;
    public static final int titleText = R.id.title_text;
    public static final int valueText = R.id.value_text;
    public static final int txt_title = R.id.txt_title;
}
