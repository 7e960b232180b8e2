package app.chat2;

/**
 * Layout id referenced by value; it must match the app's resources.
 */
public final class LayoutIds {
    public static final int activity_answer = 2130903040;
    public static final int daysOfWeek = com.ixbelio.android.R.array.daysOfWeek;
}
