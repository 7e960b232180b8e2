package common;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int cardBackground = R.drawable.card_background;
    public static final int cardBackgroundHighlighted = R.drawable.card_background_highlighted;
    public static final int defaultBackground = R.drawable.default_background;
    public static final int paymentFailed = R.drawable.payment_failed;
    public static final int paymentSuccess = R.drawable.payment_success;
    public static final int pdfIcon = R.drawable.pdf_icon;
    public static final int pdfThumbnail = R.drawable.pdf_thumbnail;
    public static final int pdf_icon = R.drawable.pdf_icon;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int storeSelectedBackground = R.drawable.store_selected_background;
    public static final int unselectedBackground = R.drawable.unselected_background;
}
