package reimbursement.resources;

import com.ixbelio.android.R;

/** The app's drawable ids under the names the classes of this package read: each is its R value. */
public final class AppColors {
    private AppColors() {}

    public static final int placeholderImage = R.drawable.image_placeholder;
}
