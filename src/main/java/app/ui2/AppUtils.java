package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;

public class AppUtils {
    public static boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    public static int dpToPx(Context context, float dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 5.
        return (int) (dps * scale + 0.5f);
    }

    public static String getFileName(String path) {
        // A path without "/" is returned whole.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public static String getParentPath(String path) {
        // The path must contain "/"; otherwise substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        return path.substring(0, path.lastIndexOf("/"));
    }

    /**
     * Whole days are dropped: 3,725,000 ms gives "01:02:05", 125,000 ms gives "02:05", and
     * 90,000,000 ms (25 h) gives "01:00:00".
     */
    public static String formatDuration(long duration) {
        long hour = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String hh = hour < 10 ? "0" + hour : hour + "";
        long min = ((duration % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        String mm = min < 10 ? "0" + min : min + "";
        long s = ((duration % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60) / 1000;
        String ss = s < 10 ? "0" + s : s + "";
        return hour == 0 ? mm + ":" + ss : hh + ":" + mm + ":" + ss;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
