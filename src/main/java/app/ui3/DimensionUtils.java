package app.ui3;

import android.content.Context;

public class DimensionUtils {
    public static float toPixels(int dimen, Context context){
        // Scales by densityDpi relative to 160. On a 480 dpi screen, 10 becomes 30 px.
        float px = dimen * (context.getResources().getDisplayMetrics().densityDpi/160f);
        return px;
    }
}
