package feature;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int address_layout = R.id.address_layout;
    public static final int address_text = R.id.address_text;
    public static final int amount_text = R.id.amount_text;
    public static final int avatar_image = R.id.avatar_image;
    public static final int badge_layout = R.id.badge_layout;
    public static final int badge_text = R.id.badge_text;
    public static final int bottom_bar = R.id.bottom_bar;
    public static final int constraint_root = R.id.constraint_root;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int coupon_layout = R.id.coupon_layout;
    public static final int discount_text = R.id.discount_text;
    public static final int divider = R.id.divider;
    public static final int divider_bottom = R.id.divider_bottom;
    public static final int divider_middle = R.id.divider_middle;
    public static final int divider_top = R.id.divider_top;
    public static final int expiry_text = R.id.expiry_text;
    public static final int extra_layout = R.id.extra_layout;
    public static final int extra_text = R.id.extra_text;
    public static final int footer_layout = R.id.footer_layout;
    public static final int header_text = R.id.header_text;
    public static final int hint_text = R.id.hint_text;
    public static final int icon = R.id.icon;
    public static final int icon_image = R.id.icon_image;
    public static final int image = R.id.image;
    public static final int item_avatar = R.id.item_avatar;
    public static final int item_list = R.id.item_list;
    public static final int item_recycler = R.id.item_recycler;
    public static final int item_title = R.id.item_title;
    public static final int left_column = R.id.left_column;
    public static final int left_icon = R.id.left_icon;
    public static final int list_progress_bar = R.id.list_progress_bar;
    public static final int loading_animation = R.id.loading_animation;
    public static final int message = R.id.message;
    public static final int notice_text = R.id.notice_text;
    public static final int price_text = R.id.price_text;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int right_column = R.id.right_column;
    public static final int right_icon = R.id.right_icon;
    public static final int scroll_view = R.id.scroll_view;
    public static final int status_icon = R.id.status_icon;
    public static final int status_text = R.id.status_text;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int summary_layout = R.id.summary_layout;
    public static final int title = R.id.title;
    public static final int title_text = R.id.title_text;
    public static final int total_text = R.id.total_text;
}
