package app.dashboard;

import android.content.Context;

import app.ui.listeners.VesselCallback;

import com.ixbelio.android.epoxy.VesselCardModel;
import com.ixbelio.android.model.VesselInfo;

import java.util.List;

public class VesselListController extends com.airbnb.epoxy.EpoxyAdapter {

    VesselCallback selectionListener;

    public VesselListController(Context context, VesselCallback listener) {
        this.selectionListener = listener;
    }

    /**
     * Each vessel's position is overwritten with its index in this list, so the caller's objects
     * are changed. For example, the third vessel gets position 2.
     */
    public void buildVessels(List<VesselInfo> vesselInfoList) {
        removeAllModels();
        for(int i=0; i< vesselInfoList.size(); i++) {
            vesselInfoList.get(i).setPosition(i);
            addModel(
                    new VesselCardModel()
                            .setVesselInfo(vesselInfoList.get(i))
                            .setSelectWaterContainerListener(selectionListener)
            );
        }
    }
}
