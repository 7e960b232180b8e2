package app.chat2;

/**
 * Style ids referenced by value; they must match the app's resources.
 */
public final class StyleIds {
    public static final int LabelTextView = 2132083058;

    public static final int SectionTextView = 2132083071;

    public static final int SectionTextView_Menu = 2132083073;

    public static final int filePickerTheme = com.ixbelio.android.R.style.AppTheme;
}
