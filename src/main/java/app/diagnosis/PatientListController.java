package app.diagnosis;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melsania.reimbursement.model.Patient;

import java.util.List;

import patient.PatientCallbacks;
import reimbursement.epoxy.PatientDetailsEpoxyModel;

public class PatientListController extends EpoxyAdapter {

    PatientCallbacks callbacks;

    public PatientListController(PatientCallbacks callbacks) {
        this.callbacks=callbacks;
    }

    /**
     * One model is added per patient, in list order; patients and their elements must not be null.
     */
    public void addPatientModels(List<Patient> patients,Patient selectedPatient){
        removeAllModels();
        for (int i = 0; i < patients.size(); i++) {
            boolean selected=false;
            // A patient is selected when its policyId matches the selected patient's; a null
            // selection selects none.
            if(selectedPatient!=null&&selectedPatient.policyId==patients.get(i).policyId){
                selected=true;
            }
            addModel(new PatientDetailsEpoxyModel()
                    .setIpdChoosePatientInterface(callbacks)
                    .setPatient(patients.get(i))
                    .setSelectedPatient(selected));
        }
    }
}
