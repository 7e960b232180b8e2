package resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class Drawables {
    private Drawables() {}

    public static final int tab_selected = R.drawable.tab_selected;
    public static final int tab_unselected = R.drawable.tab_unselected;
}
