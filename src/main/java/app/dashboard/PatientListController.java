package app.dashboard;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.PatientDetailsModel;
import com.ixbelio.android.model.Patient;
import app.ui.listeners.PatientActionCallback;

import java.util.List;

public class PatientListController extends EpoxyAdapter {
    PatientActionCallback callback;

    public PatientListController(PatientActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Every row gets the same id passed in, not the patient's own. patientList must not be null.
     */
    public void addPatients(List<Patient> patientList, int id) {
        removeAllModels();
        for (int i = 0; i < patientList.size(); i++) {
            addModel(new PatientDetailsModel().setAddPatientDetailInterface(callback).setPatient(patientList.get(i)).setPatientId(id));
        }
    }
}
