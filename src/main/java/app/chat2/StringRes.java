package app.chat2;

import com.ixbelio.android.R;

/**
 * String ids the chat code reads by name.
 */
public final class StringRes {
    public static final int today = R.string.today;
    public static final int yesterday = R.string.yesterday;
}
