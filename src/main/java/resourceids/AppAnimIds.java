package resourceids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppAnimIds {
    private AppAnimIds() {}

    public static final int enterAnimBack = R.anim.enter_anim_back;
    public static final int enterAnimForward = R.anim.enter_anim_forward;
    public static final int exitAnimBack = R.anim.exit_anim_back;
    public static final int exitAnimForward = R.anim.exit_anim_forward;
}
