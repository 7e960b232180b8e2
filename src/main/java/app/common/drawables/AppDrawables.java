package app.common.drawables;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppDrawables {
    private AppDrawables() {}

    public static final int datePickerTheme = R.style.DialogTheme;
}
