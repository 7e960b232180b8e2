package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Every setter calls onMutation before writing, so changes made after the model is added can be
 * checked at bind.
 */
public class LabOrderSummaryModel extends InfoRowModel implements GeneratedModel<InfoRowModel.InfoRowHolder>{
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Equality covers super plus type, value, listener and hideAction. A listener that isn't equal
     * makes the models differ, so the row is rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabOrderSummaryModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;

        }
        LabOrderSummaryModel that = (LabOrderSummaryModel) o;
        if (this.type != null ? !this.type.equals(that.type) : that.type != null) {
            return false;
        }
        if (this.value != null ? !this.value.equals(that.value) : that.value != null) {
            return false;
        }
        if (this.listener != null ? !this.listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if(this.hideAction != that.hideAction) {
            return false;
        }
        return true;
    }

    @Override
    protected InfoRowModel.InfoRowHolder createNewHolder(ViewParent parent) {
        return new InfoRowModel.InfoRowHolder();
    }

    @Override
    public void handlePostBind(InfoRowModel.InfoRowHolder holder, int position) {
        // Fails if the hashed state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, InfoRowModel.InfoRowHolder holder,
            int position) {
        // Fails if the hashed state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Must hash the same fields as equals. The four zero terms add no field; each only multiplies
     * the running hash by 31.
     */
    @Override
    public int hashCode() {
        int _hash = super.hashCode();
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (type != null ? type.hashCode() : 0);
        _hash = 31 * _hash + (value != null ? value.hashCode() : 0);
        _hash = 31 * _hash + (listener != null ? listener.hashCode() : 0);
        _hash = 31 * _hash + ( this.hideAction ? 1 :0);
        return _hash;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep LabOrderSummaryModel.
     */
    @Override
    public LabOrderSummaryModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LabOrderSummaryModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabOrderSummaryModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabOrderSummaryModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabOrderSummaryModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabOrderSummaryModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabOrderSummaryModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * isOrderDetails is stored as hideAction.
     */
    public LabOrderSummaryModel setOrderDetails(boolean isOrderDetails) {
        onMutation();
        this.hideAction = isOrderDetails;
        return this;
    }

    @Override
    public LabOrderSummaryModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int totalHeightVisible, int totalWidthVisible, InfoRowModel.InfoRowHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            InfoRowModel.InfoRowHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabOrderSummaryModel reset() {
        this.type = null;
        this.value = null;
        this.listener = null;
        this.hideAction = false;
        super.reset();
        return this;
    }

    @Override
    public LabOrderSummaryModel show() {
        super.show();
        return this;
    }

    @Override
    public LabOrderSummaryModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabOrderSummaryModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        // Labels follow the setter names: title is type, subtitle is value, isOrderDetails is
        // hideAction.
        return "LabOrderSummaryItem1EpoxyModel_{"
                + "title=" + type
                + ", subtitle=" + value
                + ", labInvoiceInterface=" + listener
                + ", isOrderDetails=" + hideAction
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(InfoRowModel.InfoRowHolder holder) {
        super.unbind(holder);
    }
    public LabOrderSummaryModel setSubtitle(java.lang.String value) {
        onMutation();
        this.value = value;
        return this;
    }
    public LabOrderSummaryModel setTitle(java.lang.String type) {
        onMutation();
        this.type = type;
        return this;
    }
}
