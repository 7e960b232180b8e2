package app.dashboard;

import com.airbnb.epoxy.m_2;
import com.ixbelio.android.epoxy.PatientDetailsModel;
import com.ixbelio.android.model.Patient;
import app.ui.listeners.PatientActionCallback;

import java.util.List;

public class PatientListController extends m_2 {
    PatientActionCallback callback;

    public PatientListController(PatientActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Every row gets the same id passed in, not the patient's own. patientList must not be null.
     */
    public void addPatients(List<Patient> patientList, int id) {
        P();
        for (int i = 0; i < patientList.size(); i++) {
            L(new PatientDetailsModel().setAddPatientDetailInterface(callback).setPatient(patientList.get(i)).setPatientId(id));
        }
    }
}
