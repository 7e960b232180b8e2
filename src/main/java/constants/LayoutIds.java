package constants;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int ACTIVITY_CLAIM_FORM_FILLING = R.layout.activity_claim_form_filling;
}
