package reimbursement;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class AppColors {
    private AppColors() {}

    public static final int defaultTickMark = R.drawable.default_tick_mark;
    public static final int highlightedBackground = R.drawable.highlighted_background;
    public static final int highlightedTickMark = R.drawable.highlighted_tick_mark;
}
