package app.dashboard;

import android.content.Context;

import app.ui.listeners.DoctorListCallback;

import com.ixbelio.android.epoxy.SelectADoctorModel;
import com.ixbelio.android.model.DoctorResult;

import java.util.List;

public class DoctorListController extends com.airbnb.epoxy.EpoxyAdapter {

    DoctorListCallback clickListener;

    public DoctorListController(Context context, DoctorListCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Adds one card per doctor in list order, all sharing the listener given to the constructor.
     * An empty list adds no cards.
     */
    public void buildDoctors(List<DoctorResult> doctorList) {
        removeAllModels();
        for (int i = 0; i < doctorList.size(); i++) {
            addModel(
                    new SelectADoctorModel()
                            .setDoctorResult(doctorList.get(i))
                            .setSelectADoctorInterface(clickListener)
            );
        }
    }
}
