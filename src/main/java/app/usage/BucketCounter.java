package app.usage;

import android.util.SparseIntArray;

/**
 * Summarises the per-key counts in a SparseIntArray into a total and the parts whose keys lie
 * above two thresholds.
 */
public class BucketCounter {
    public static class BucketTotals {
        int total;
        int over16;
        int over700;

        public BucketTotals(int total, int over16, int over700) {
            this.total = total;
            this.over16 = over16;
            this.over700 = over700;
        }

        /**
         * Subtracts field by field with no clamping, so a result can be negative when rhs holds
         * larger counts.
         */
        public BucketTotals subtract(BucketTotals rhs) {
            return new BucketTotals(total - rhs.getTotal(),
                    over16 - rhs.getOver16(),
                    over700 - rhs.getOver700());
        }

        public int getOver700() {
            return over700;
        }

        public int getOver16() {
            return over16;
        }

        public int getTotal() {
            return total;
        }
    }

    public static BucketTotals countBuckets(SparseIntArray[] stats) {
        int total = 0;
        int over16 = 0;
        int over700 = 0;
        // Only the first array slot is read. A null array or a null first slot gives all-zero
        // totals.
        if (stats != null && stats[0] != null) {
            SparseIntArray bucket = stats[0];
            for (int i = 0; i < bucket.size(); i++) {
                int bucketKey = bucket.keyAt(i);
                int value = bucket.valueAt(i);
                total += value;
                // Both thresholds are strict and checked separately, so key 800 with value 3 adds
                // 3 to total, over16 and over700, and key 16 adds only to total.
                if (bucketKey > 700) {
                    over700 += value;
                }
                if (bucketKey > 16) {
                    over16 += value;
                }
            }
        }
        return new BucketTotals(total, over16, over700);
    }
}
