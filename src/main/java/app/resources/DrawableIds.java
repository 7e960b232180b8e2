package app.resources;

public final class DrawableIds {
    public static final int divider = com.ixbelio.android.R.drawable.divider;
    public static final int drawableIconRes = 2131231715;
    public static final int drawableLogoRes = 2131232109;
}
