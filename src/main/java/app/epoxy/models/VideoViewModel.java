package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for VideoCardModel
 * **************************************************
 */
public class VideoViewModel extends VideoCardModel implements GeneratedModel<VideoCardModel.VideoHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected VideoCardModel.VideoHolder createNewHolder(ViewParent parent) {
        return new VideoCardModel.VideoHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final VideoCardModel.VideoHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final VideoCardModel.VideoHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public VideoViewModel setConsultTabCard(com.ixbelio.android.model.ConsultTabCard x) {
        onMutation();
        this.consultTabCard = x;
        return this;
    }

    public VideoViewModel setListener(app.ui.listeners.ConsultTabListener x) {
        onMutation();
        this.listener = x;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoViewModel)) return false;
        if (!super.equals(o)) return false;
        VideoViewModel that = (VideoViewModel) o;
        if (!java.util.Objects.equals(this.consultTabCard, that.consultTabCard)) return false;
        if (!java.util.Objects.equals(this.listener, that.listener)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.consultTabCard);
        result = 31 * result + java.util.Objects.hashCode(this.listener);
        return result;
    }
}

