package app.ui.listeners;

import com.ixbelio.android.model.DoctorResult;

import java.util.List;

// Callback for doctor list and selection
public interface DoctorListCallback {
    void onDoctorsLoaded(List<DoctorResult> doctors); // called when doctors are loaded
    void onDoctorSelected(DoctorResult doctor, int index); // called when a doctor is selected
}
