package helpers;

import com.ixbelio.android.R;

/**
 * Styleable attribute arrays, under the names the custom views read them by.
 */
public final class StyleableAttrs {
    public static final int[] dividerView = R.styleable.DividerView;

    private StyleableAttrs() {
    }
}
