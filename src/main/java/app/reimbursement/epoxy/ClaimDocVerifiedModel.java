package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Epoxy model for a basic status timeline row, built from a Status, a LineColor and a
 * MiddleCircle. Equality and hashing use all three, so the diff rebinds the row when any of them
 * changes.
 */
public class ClaimDocVerifiedModel extends StatusTimelineBasicItem implements GeneratedModel<StatusTimelineBasicItem.StatusTimelineBasicHolder> {

    @Override
    public void unbind(StatusTimelineBasicHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController collector) {
        super.addTo(collector);
        // super.addTo adds the model to the controller. addWithDebugValidation then stores the
        // hashCode that the pre-bind and post-bind checks compare against.
        addWithDebugValidation(collector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimDocVerifiedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimDocVerifiedModel that = (ClaimDocVerifiedModel) o;
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null) {
            return false;
        }
        if (middleCircle != null ? !middleCircle.equals(that.middleCircle) : that.middleCircle != null) {
            return false;
        }
        return true;
    }

    @Override
    protected StatusTimelineBasicHolder createNewHolder(ViewParent parent) {
        return new StatusTimelineBasicHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These terms add no field and only multiply the base hash by 31 each time.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(final StatusTimelineBasicHolder object, int position) {
        // Throws when a field was changed during the bind call itself, detected as a hashCode
        // mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final StatusTimelineBasicHolder object,
                              int position) {
        // Throws when a field was changed between addTo and bind without a setter, for example by
        // direct field assignment.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimDocVerifiedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimDocVerifiedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel id(CharSequence key, long idSuffix) {
        super.id(key, idSuffix);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment so a model already added to a controller is rejected
     * rather than silently changed. setLineColor and setMiddleCircle follow the same rule.
     */
    public ClaimDocVerifiedModel setStatus(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    public ClaimDocVerifiedModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimDocVerifiedModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public String toString() {
        return "ClaimDocVerified2EpoxyModel_{"
                + "status=" + status
                + ", lineColor=" + lineColor
                + ", middleCircle=" + middleCircle
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, StatusTimelineBasicHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StatusTimelineBasicHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimDocVerifiedModel reset() {
        // All three fields go back to null before the base reset, leaving the model as a new
        // instance would be.
        this.status = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimDocVerifiedModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimDocVerifiedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimDocVerifiedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
