package app.diagnosis;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melsania.reimbursement.model.Hospital;
import com.melsania.reimbursement.model.UnrecognizedHospital;

import java.util.List;

import listeners.HospitalActionListener;
import reimbursement.epoxy.GetNegativeHospitalEpoxyModel;
import reimbursement.epoxy.HospitalModel;

/**
 * Lists unrecognized ("negative") hospitals first, then regular hospitals.
 */
public class HospitalListController extends EpoxyAdapter {
    HospitalActionListener callbacks;

    public HospitalListController(HospitalActionListener callbacks) {
        this.callbacks=callbacks;
    }

    /**
     * Models are appended without a reset; call resetModels first to replace the list.
     * negativeHospitals may be null, but hospitals must not be.
     */
    public void addHospitalModels(List<Hospital> hospitals,List<UnrecognizedHospital> negativeHospitals){
        if(negativeHospitals!=null){
            for (int i=0;i<negativeHospitals.size();i++){
                addModel(new GetNegativeHospitalEpoxyModel()
                        .hospital(negativeHospitals.get(i))
                        .listener(callbacks));
            }
        }

        for (int i=0;i<hospitals.size();i++){
            addModel(new HospitalModel()
                    .setHospital(hospitals.get(i))
                    .setClickInterface(callbacks));
        }
    }

    /**
     * Call this before addHospitalModels when replacing the results.
     */
    public void resetModels(){
        removeAllModels();
    }

}
