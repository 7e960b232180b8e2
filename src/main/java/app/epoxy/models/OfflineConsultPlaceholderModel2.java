package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * The model Epoxy's processor makes from OfflineConsultPlaceholderModel: the consult tab's row
 * when there are no appointments.
 */
public class OfflineConsultPlaceholderModel2 extends OfflineConsultPlaceholderModel
        implements GeneratedModel<OfflineConsultPlaceholderModel.OfflineConsultPlaceholderHolder> {

    @Override
    protected OfflineConsultPlaceholderModel.OfflineConsultPlaceholderHolder createNewHolder(ViewParent parent) {
        return new OfflineConsultPlaceholderModel.OfflineConsultPlaceholderHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
            OfflineConsultPlaceholderModel.OfflineConsultPlaceholderHolder holder, int position) {
    }

    @Override
    public void handlePostBind(OfflineConsultPlaceholderModel.OfflineConsultPlaceholderHolder holder, int position) {
    }
}
