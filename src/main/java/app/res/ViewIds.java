package app.res;

/** The view ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    /** The sheet view of a material BottomSheetDialog. */
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
