package app.epoxy.models;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.IpdPatientDetailsModel;
import com.ixbelio.android.model.Patient;

import java.util.List;

import app.ui.listeners.PatientListCallback;

public class PatientListController extends EpoxyAdapter {

    PatientListCallback listener;

    public PatientListController(PatientListCallback listener) {
        this.listener = listener;
    }

    /**
     * Throws on a null list. Every patient gets a new model, and all models share one listener.
     */
    public void setPatients(List<Patient> patients) {
        removeAllModels();
        for (int i = 0; i < patients.size(); i++) {
            addModel(new IpdPatientDetailsModel()
                    .setIpdChoosePatientInterface(listener)
                    .setPatient(patients.get(i))
            );
        }
    }
}
