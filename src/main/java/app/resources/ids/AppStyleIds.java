package app.resources.ids;

public final class AppStyleIds {
  /**
   * This is a compile-time constant, so callers embed its value. Changing it requires recompiling
   * them.
   */
  public static final int styleResId = 2132083013;

  public static final int bottomSheetDialogTheme = com.ixbelio.android.R.style.BottomSheetDialogTheme;
}
