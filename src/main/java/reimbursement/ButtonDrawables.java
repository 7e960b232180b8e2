package reimbursement;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ButtonDrawables {
    private ButtonDrawables() {}

    public static final int selectedTab = R.drawable.selected_tab;
    public static final int unselectedTab = R.drawable.unselected_tab;
}
