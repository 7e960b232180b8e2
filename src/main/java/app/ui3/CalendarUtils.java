package app.ui3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarUtils {

    /**
     * Returns true only when d2 is strictly later than d1; equal instants give false.
     */
    public static boolean isAfter(long d1, long d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTimeInMillis(d1);
        c2.setTimeInMillis(d2);

        int dateDiff = c2.compareTo(c1);
        return dateDiff > 0;
    }

    /**
     * Collects d1 and each following calendar day's instant while it stays before d2, so d2 is
     * excluded and the list is empty when d1 is not before d2.
     */
    public static List<Long> listDaysBetween(long d1, long d2) {
        List<Long> items = new ArrayList<>();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(d1);

        while (isAfter(cal.getTimeInMillis(), d2)) {
            items.add(cal.getTimeInMillis());
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        return items;
    }

    public static int daysBetween(long d1, long d2) {
        // Integer division truncates, so 36 hours gives 1.
        return (int) ((d2 - d1) / (1000 * 60 * 60 * 24));
    }

    /**
     * Moves the caller's calendar forward one month and back again, returning start and start plus
     * one month.
     */
    public static long[] getMonthRange(Calendar cal) {

        long start = cal.getTimeInMillis();

        cal.add(Calendar.MONTH, 1);
        long end = cal.getTimeInMillis();

        cal.add(Calendar.MONTH, -1);
        return new long[]{start, end};
    }

    /**
     * Same pattern as the month range, with a one-week span.
     */
    public static long[] getWeekRange(Calendar cal) {

        long start = cal.getTimeInMillis();

        cal.add(Calendar.WEEK_OF_YEAR, 1);
        long end = cal.getTimeInMillis();

        cal.add(Calendar.WEEK_OF_YEAR, -1);

        return new long[]{start, end};
    }
}
