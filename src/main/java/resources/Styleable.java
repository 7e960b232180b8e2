package resources;

import com.ixbelio.android.R;

/** The app's styleable arrays under the names the custom views read: each is its R value. */
public final class Styleable {
    private Styleable() {}

    public static final int[] CustomProgressBar = R.styleable.CustomProgressBar;
}
