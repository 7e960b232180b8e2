package pharmacyres;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int card_icon = R.id.card_icon;
    public static final int card_subtitle_text = R.id.card_subtitle_text;
    public static final int card_title_text = R.id.card_title_text;
    public static final int details_content_layout = R.id.details_content_layout;
    public static final int details_divider = R.id.details_divider;
    public static final int details_header_layout = R.id.details_header_layout;
    public static final int details_icon = R.id.details_icon;
    public static final int details_image = R.id.details_image;
    public static final int details_info_layout = R.id.details_info_layout;
    public static final int details_subtitle_text = R.id.details_subtitle_text;
    public static final int details_title_text = R.id.details_title_text;
    public static final int header_divider = R.id.header_divider;
    public static final int header_recycler = R.id.header_recycler;
    public static final int header_title_text = R.id.header_title_text;
    public static final int item_action_layout = R.id.item_action_layout;
    public static final int item_address_text = R.id.item_address_text;
    public static final int item_arrow_image = R.id.item_arrow_image;
    public static final int item_date_text = R.id.item_date_text;
    public static final int item_info_layout = R.id.item_info_layout;
    public static final int item_name_text = R.id.item_name_text;
    public static final int item_overlay = R.id.item_overlay;
    public static final int item_status_text = R.id.item_status_text;
    public static final int main_action_layout = R.id.main_action_layout;
    public static final int main_address_text = R.id.main_address_text;
    public static final int main_age_text = R.id.main_age_text;
    public static final int main_arrow_image = R.id.main_arrow_image;
    public static final int main_bottom_layout = R.id.main_bottom_layout;
    public static final int main_content_layout = R.id.main_content_layout;
    public static final int main_date_text = R.id.main_date_text;
    public static final int main_faq_container = R.id.main_faq_container;
    public static final int main_flow_layout = R.id.main_flow_layout;
    public static final int main_header_text = R.id.main_header_text;
    public static final int main_left_layout = R.id.main_left_layout;
    public static final int main_logo_image = R.id.main_logo_image;
    public static final int main_name_text = R.id.main_name_text;
    public static final int main_note_text = R.id.main_note_text;
    public static final int main_overlay = R.id.main_overlay;
    public static final int main_phone_text = R.id.main_phone_text;
    public static final int main_progress_bar = R.id.main_progress_bar;
    public static final int main_right_layout = R.id.main_right_layout;
    public static final int main_scroll_view = R.id.main_scroll_view;
    public static final int main_separator = R.id.main_separator;
    public static final int main_status_text = R.id.main_status_text;
    public static final int main_tag_flow = R.id.main_tag_flow;
    public static final int main_time_text = R.id.main_time_text;
    public static final int partner_bottom_divider = R.id.partner_bottom_divider;
    public static final int partner_flow_layout = R.id.partner_flow_layout;
    public static final int partner_group = R.id.partner_group;
    public static final int partner_info_text = R.id.partner_info_text;
    public static final int partner_label_text = R.id.partner_label_text;
    public static final int partner_subtitle_text = R.id.partner_subtitle_text;
    public static final int partner_title_text = R.id.partner_title_text;
    public static final int partner_top_divider = R.id.partner_top_divider;
    public static final int top_bar_description_text = R.id.top_bar_description_text;
    public static final int top_bar_icon = R.id.top_bar_icon;
    public static final int top_bar_title_text = R.id.top_bar_title_text;
}
