package app.epoxy.models;

import android.view.ViewParent;

import app.dashboard.VaccinationStatusController.VaccinationOrderListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.VaccinationOrderStatus;

public class VaccinationCompleteModel extends VaccinationCompletedModel implements GeneratedModel<VaccinationCompletedModel.VaccinationCompletedHolder> {
    @Override
    public VaccinationCompleteModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(VaccinationCompletedHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VaccinationCompleteModel)) return false;
        if (!super.equals(o)) return false;

        VaccinationCompleteModel that = (VaccinationCompleteModel) o;

        if (card != null ? !card.equals(that.card) : that.card != null) return false;
        // Listeners only count by whether they are set.
        if ((listener == null) != (that.listener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    public VaccinationCompleteModel setCard(VaccinationOrderStatus card) {
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    protected VaccinationCompletedHolder createNewHolder(ViewParent parent) {
        return new VaccinationCompletedHolder();
    }

    @Override
    public void handlePostBind(VaccinationCompletedHolder object,
                               int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.",
                position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBus,
                              VaccinationCompletedHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public VaccinationCompleteModel hide() {
        super.hide();
        return this;
    }

    @Override
    public VaccinationCompleteModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VaccinationCompleteModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VaccinationCompleteModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VaccinationCompleteModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VaccinationCompleteModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public VaccinationCompleteModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VaccinationCompleteModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "VaccinationCompleteEpoxyModel_" + "{"
                + "card=" + card
                + ", listener=" + listener
                + "}" + super.toString();
    }

    public VaccinationCompleteModel setListener(
            VaccinationOrderListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, VaccinationCompletedHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         VaccinationCompletedHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public VaccinationCompleteModel reset() {
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public VaccinationCompleteModel show() {
        super.show();
        return this;
    }

    @Override
    public VaccinationCompleteModel show(boolean show) {
        super.show(show);
        return this;
    }
}
