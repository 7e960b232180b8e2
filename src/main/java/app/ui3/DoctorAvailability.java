package app.ui3;

import android.util.Log;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public class DoctorAvailability {
    static String TAG="DoctorUtils";

    // nextAvailable is given in epoch seconds
    public static boolean isAvailableToday(long nextAvailable){
        // Converted to milliseconds and read as a date in the device's time zone.
        LocalDate doctorNextAvailable =
                Instant.ofEpochMilli(nextAvailable * 1000)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate();

        LocalDate todaysTimeStamp = LocalDate.now().plusDays(1);

        // Being before tomorrow means today or any earlier date counts as available today.
        boolean gcds = doctorNextAvailable.isBefore(todaysTimeStamp);

        Log.d(TAG, "Doctor next available time: "+doctorNextAvailable+"\n" +
                "todaysTimeStamp: "+todaysTimeStamp+"\n" +
                "gcds: "+gcds);

        return gcds;
    }
}
