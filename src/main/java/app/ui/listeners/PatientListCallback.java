package app.ui.listeners;

import com.ixbelio.android.model.BasicInfo;
import com.ixbelio.android.model.Patient;

import java.util.List;

// Callback for patient list operations
public interface PatientListCallback {
    void onPatientAdded(Patient patient); // called when a patient is added
    void onPatientsLoaded(List<Patient> patients, long timestamp, BasicInfo basicInfo); // called when patients are loaded
    void onPatientsFiltered(String data, String query, int total); // called when patients are filtered
}
