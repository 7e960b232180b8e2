package app.ui.listeners;

import com.ixbelio.android.model.BookingInfo;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.DoctorRosterTimingItemNew;

import java.util.List;

// Callback for doctor selection and booking actions
public interface DoctorBookingCallback {
    // called when a doctor slot is selected
    void onDoctorSlotSelected(DoctorList doctor,
                              BookingInfo bookingInfo,
                              boolean isFreeSlot,
                              List<DoctorRosterTimingItemNew> rosterItems,
                              long selectedTime);
}
