package app.common.theme;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppColors {
    private AppColors() {}

    public static final int highlight = R.drawable.highlight;
    public static final int normal = R.drawable.normal;
}
