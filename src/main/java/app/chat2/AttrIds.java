package app.chat2;

/**
 * Attribute ids referenced by value; they must match the app's resources.
 */
public final class AttrIds {
    public static final int initialMessage = 2130772057;

    public static final int labelId = 2130772071;

    public static final int fragment_enter = com.ixbelio.android.R.anim.fragment_enter;

    public static final int fragment_exit = com.ixbelio.android.R.anim.fragment_exit;

    public static final int b = com.ixbelio.android.R.anim.fragment_enter;
}
