package shared;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int pdfIcon = R.drawable.pdf_icon;
    public static final int pdfPlaceholder = R.drawable.pdf_placeholder;
}
