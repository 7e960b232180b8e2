package reimbursement.res;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int documentsItem = R.layout.documents_item;
    public static final int ipdStatusItem = R.layout.ipd_status_item;
    public static final int lottieAnimationItem = R.layout.lottie_animation_item;
    public static final int rangeItem = R.layout.range_item;
}
