package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.listeners.ConsultationListener;

/**
 * Epoxy model that adds change tracking and value equality for listner on top of
 * NoConsultationsModel.
 */
public class NoConsultationsFoundModel extends  NoConsultationsModel
        implements GeneratedModel<NoConsultationsModel.NoConsultationsHolder> {

    /**
     * listner takes part in equality through its own equals. A new listener instance without value
     * equality therefore counts as a change and triggers a rebind on every rebuild.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoConsultationsFoundModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        NoConsultationsFoundModel that = (NoConsultationsFoundModel) o;
        // Two null listeners compare equal.
        return !(listner != null ? !listner.equals(that.listner) : that.listner != null);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, NoConsultationsModel.NoConsultationsHolder holder, int position) {
        // Throws when the state no longer matches what was recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(NoConsultationsHolder holder, int position) {
        // Checks again after bind to catch mutation during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Must hash the same fields equals compares. The zero terms carry no field data.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listner != null ? listner.hashCode() : 0);
        return result;
    }

    @Override
    public NoConsultationsFoundModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NoConsultationsFoundModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoConsultationsFoundModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoConsultationsFoundModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoConsultationsFoundModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoConsultationsFoundModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoConsultationsFoundModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoConsultationsFoundModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoConsultationsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "NoConsultationsFoundModel_{" +
                "listner=" + listner +
                "}" +
                super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoConsultationsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NoConsultationsFoundModel reset() {
        // The listener is dropped before super.reset so a reset model holds no reference to it.
        this.listner = null;
        super.reset();
        return this;
    }

    @Override
    public NoConsultationsFoundModel show() {
        super.show();
        return this;
    }

    @Override
    public NoConsultationsFoundModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(NoConsultationsHolder holder) {
        super.unbind(holder);
    }

    @Override
    public NoConsultationsFoundModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This records the state after adding, and both bind checks depend on that baseline.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected NoConsultationsModel.NoConsultationsHolder createNewHolder(ViewParent parent) {
        return new NoConsultationsModel.NoConsultationsHolder();
    }

    /**
     * onMutation comes first so that setting a listener after the model was added is reported. The
     * value lands in the field named listner.
     */
    public NoConsultationsFoundModel setListener(ConsultationListener listener) {
        this.onMutation();
        this.listner = listener;
        return this;
    }

}
