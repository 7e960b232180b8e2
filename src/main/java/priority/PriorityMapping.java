package priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    private static HashMap<Priority, Integer> b = new HashMap<>();
    private static SparseArray<Priority> a = new SparseArray<>();

    static {
        b.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);

        // Should always be a 1-to-1 mapping
        for (Priority priority : b.keySet()) {
            // append accepts keys in any order, as HashMap iteration order is unspecified; a
            // repeated value would leave one Priority for it.
            a.append(b.get(priority), priority);
        }
    }

    public static int a(Priority priority) {
        Integer val = b.get(priority);
        if (val == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return val;
    }

    public static Priority b(int value) {
        Priority priority = a.get(value);
        // Any value other than 0, 1 or 2 throws.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
