package app.resource;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class SharedDrawableIds {
    private SharedDrawableIds() {}

    public static final int completed = R.drawable.completed;
}
