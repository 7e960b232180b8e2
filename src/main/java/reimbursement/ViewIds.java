package reimbursement;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int dateTime = R.id.date_time;
    public static final int description = R.id.description;
    public static final int divider = R.id.divider;
    public static final int flowLayout = R.id.flow_layout;
    public static final int iconParentLayout = R.id.icon_parent_layout;
    public static final int label = R.id.label;
    public static final int line = R.id.line;
    public static final int number = R.id.number;
    public static final int parentLayout = R.id.parent_layout;
    public static final int recyclerView = R.id.recycler_view;
    public static final int referenceIdLabel = R.id.reference_id_label;
    public static final int referenceIdNumber = R.id.reference_id_number;
    public static final int referenceIdParentLayout = R.id.reference_id_parent_layout;
    public static final int tickMark = R.id.tick_mark;
    public static final int title = R.id.title;
    public static final int value = R.id.value;
}
