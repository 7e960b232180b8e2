package common;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class FontIds {
    private FontIds() {}

    public static final int bold = R.font.bold;
    public static final int medium = R.font.medium;
    public static final int normal = R.font.normal;
    public static final int tabActive = R.font.tab_active;
    public static final int tabInactive = R.font.tab_inactive;
    public static final int tooltipFont = R.font.tooltip_font;
}
