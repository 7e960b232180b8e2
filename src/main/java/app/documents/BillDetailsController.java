package app.documents;

import app.billing.callbacks.BillDetailsListener;
import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.vipultpa.epoxymodel.BillDetailsEpoxyModelBuilder;
import com.ixbelio.android.vipultpa.model.BillDetailsModel;

import java.util.List;

public class BillDetailsController extends EpoxyAdapter {

    public BillDetailsController() {
        super();
    }

    /**
     * Calls removeAllModels() first, then adds one builder per bill in list order. All builders share the one
     * listener, and an empty list adds none.
     */
    public void addBillDetails(List<BillDetailsModel> billDetailsModels, BillDetailsListener billDetailsListener) {
        removeAllModels();
        for (int index = 0; index < billDetailsModels.size(); index++) {
            addModel(new BillDetailsEpoxyModelBuilder()
                    .setBillDetailsModel(billDetailsModels.get(index))
                    .setBillActionInterface(billDetailsListener));
        }
    }
}
