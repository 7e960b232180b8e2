package app.epoxy.models;

import android.view.ViewParent;

import app.ui.listeners.ConsultationListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a past consultations row. Each setter reports the change through onMutation, and
 * equals and hashCode include the listner, so the diff treats a swapped listner as a changed
 * model.
 */
public class PastConsultationsModel2
        extends PastConsultationsModel
        implements GeneratedModel<PastConsultationsModel.PastConsultationsHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the state hash is taken for the model as added. The pre-bind
        // and post-bind checks compare against that hash.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PastConsultationsModel2)) return false;
        if (!super.equals(o)) return false;
        PastConsultationsModel2 that = (PastConsultationsModel2) o;
        // The listner is compared with equals, so a new listner instance on each build makes the
        // model unequal and it is rebound.
        if (listner != null ? !listner.equals(that.listner) : that.listner != null)
            return false;
        return true;
    }

    @Override
    protected PastConsultationsModel.PastConsultationsHolder createNewHolder(ViewParent parent) {
        return new PastConsultationsModel.PastConsultationsHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mirrors the listner check in equals, because equal models must give equal hashes.
        result = 31 * result + (listner != null ? listner.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(PastConsultationsModel.PastConsultationsHolder object, int position) {
        // Fails if the bind itself changed any field that feeds hashCode.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder, PastConsultationsModel.PastConsultationsHolder object, final int position) {
        // Fails if the listner was replaced after the model was added to the controller.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public PastConsultationsModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public PastConsultationsModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PastConsultationsModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PastConsultationsModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PastConsultationsModel2 id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PastConsultationsModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PastConsultationsModel2 id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public PastConsultationsModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PastConsultationsModel2 setListener(ConsultationListener listner) {
        // Called before the assignment, so a rejected change to a model already added leaves the
        // field untouched.
        onMutation();
        this.listner = listner;
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleWidth,
            int visibleHeight,
            PastConsultationsModel.PastConsultationsHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    @Override
    public String toString() {
        return "ViewPastConsultationsModel_{"
                + "listner="
                + listner
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            PastConsultationsModel.PastConsultationsHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PastConsultationsModel2 reset() {
        // Only the listner is cleared here; the rest is reset by the superclass.
        listner = null;
        super.reset();
        return this;
    }

    @Override
    public PastConsultationsModel2 show() {
        super.show();
        return this;
    }

    @Override
    public PastConsultationsModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PastConsultationsModel2 spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(PastConsultationsModel.PastConsultationsHolder holder) {
        super.unbind(holder);
    }
}
