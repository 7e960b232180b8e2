package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Timeline status row model. Status, lineColor and middleCircle all take part in equals and
 * hashCode, so changing any of them makes the row differ from its previous state.
 */
public class ClaimRequestAD2EpoxyModel extends TimelineStatusModel2 implements GeneratedModel<TimelineStatusModel2.TimelineStatusHolder> {

    @Override
    public ClaimRequestAD2EpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Adds this model and runs the debug validation on it.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected TimelineStatusHolder createNewHolder(ViewParent parent) {
        return new TimelineStatusHolder();
    }

    @Override
    public void unbind(TimelineStatusHolder holder) {
        super.unbind(holder);
    }

    /**
     * Set the layout for this model.
     */
    @Override
    public ClaimRequestAD2EpoxyModel layout(int res) {
        super.layout(res);
        return this;
    }

    /**
     * Status to display.
     *
     * @param status
     */
    public ClaimRequestAD2EpoxyModel setStatus(Status status) {
        // onMutation precedes each write so that a change after the model was added is reported
        // before the field changes.
        onMutation();
        this.status = status;
        return this;
    }

    /**
     * LineColor for displaying the line in the timeline.
     *
     * @param lineColor
     */
    public ClaimRequestAD2EpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    /**
     * MiddleCircle for displaying the middle circle in the timeline.
     *
     * @param middleCircle
     */
    public ClaimRequestAD2EpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClaimRequestAD2EpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ClaimRequestAD2EpoxyModel that = (ClaimRequestAD2EpoxyModel) o;
        // Each field is compared with its own equals, and a null field matches only null. The
        // fields are checked in the same order they are hashed.
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null)
            return false;
        return middleCircle != null ? middleCircle.equals(that.middleCircle) : that.middleCircle == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Example with super hash 0, a null status, lineColor hash 2 and middleCircle hash 3: 0
        // stays 0 through the fixed slots and the status, then 0 * 31 + 2 = 2, then 2 * 31 + 3 =
        // 65.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, TimelineStatusHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TimelineStatusHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ClaimRequestAD2EpoxyModel_{status=" + status + ", lineColor=" + lineColor + ", middleCircle=" + middleCircle + "}" + super.toString();
    }

    @Override
    public ClaimRequestAD2EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel reset() {
        // All three fields are cleared before super.reset() runs.
        status = null;
        lineColor = null;
        middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineStatusHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TimelineStatusHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ClaimRequestAD2EpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestAD2EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
