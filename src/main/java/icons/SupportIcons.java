package icons;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class SupportIcons {
    private SupportIcons() {}

    public static final int action = R.drawable.action;
    public static final int call = R.drawable.call;
    public static final int close = R.drawable.close;
    public static final int email = R.drawable.email;
    public static final int expandArrow = R.drawable.expand_arrow;
    public static final int issueArrow = R.drawable.issue_arrow;
}
