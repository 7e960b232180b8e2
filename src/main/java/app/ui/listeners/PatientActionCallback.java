package app.ui.listeners;

import com.ixbelio.android.model.Patient;

// Callback for patient related actions
public interface PatientActionCallback {

    void onPatientSelected(Patient patient); // called when patient is selected

    void onPatientError(String error); // called when error occurs

    void onPatientEdited(Patient patient); // called when patient is edited

    void onPatientRemoved(Patient patient); // called when patient is removed
}
