package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Timeline event row model. Status, lineColor and middleCircle all take part in equals and
 * hashCode, so changing any one of them makes the row differ.
 */
public class ClaimRequestApprovedEpoxyModel extends TimelineEventModel implements GeneratedModel<TimelineEventModel.TimelineEventHolder> {

    @Override
    public ClaimRequestApprovedEpoxyModel id(Number... ids) {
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
    protected TimelineEventHolder createNewHolder(ViewParent parent) {
        return new TimelineEventHolder();
    }

    @Override
    public void unbind(TimelineEventHolder holder) {
        super.unbind(holder);
    }

    /**
     * Set the layout for this model.
     */
    @Override
    public ClaimRequestApprovedEpoxyModel layout(int res) {
        super.layout(res);
        return this;
    }

    /**
     * Status to display.
     *
     * @param status
     */
    public ClaimRequestApprovedEpoxyModel setStatus(Status status) {
        // onMutation is called before each write, so a change to a model that has already been
        // added is flagged before the field changes.
        onMutation();
        this.status = status;
        return this;
    }

    /**
     * LineColor for displaying the line in the timeline.
     *
     * @param lineColor
     */
    public ClaimRequestApprovedEpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    /**
     * MiddleCircle for displaying the middle circle in the timeline.
     *
     * @param middleCircle
     */
    public ClaimRequestApprovedEpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClaimRequestApprovedEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ClaimRequestApprovedEpoxyModel that = (ClaimRequestApprovedEpoxyModel) o;
        // Each field uses its own equals, and a null field matches only null. The fields are
        // compared in the order they are hashed.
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
        // Example with super hash 1 and all three fields null: 1 * 31^7 = 27512614111, which wraps
        // in int to 1742810335. Wraparound is expected and harmless for hashing.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, TimelineEventHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TimelineEventHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ClaimRequestApporovedEpoxyModel_{status=" + status + ", lineColor=" + lineColor + ", middleCircle=" + middleCircle + "}" + super.toString();
    }

    @Override
    public ClaimRequestApprovedEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel reset() {
        // All three fields are cleared before super.reset() runs.
        status = null;
        lineColor = null;
        middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineEventHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TimelineEventHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ClaimRequestApprovedEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestApprovedEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
