package app.resources;

public final class StyleIds {
    public static final int bottomSheetDialog = com.ixbelio.android.R.style.BottomSheetDialogTheme;
    public static final int styleAltRes = 2132018019;
    public static final int styleRes = 2132017972;
}
