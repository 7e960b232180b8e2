package helperresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int completedMarker = R.drawable.completed_marker;
    public static final int optionBackground = R.drawable.option_background;
    public static final int pdfPlaceholder = R.drawable.pdf_placeholder;
    public static final int selectedOptionBackground = R.drawable.selected_option_background;
}
