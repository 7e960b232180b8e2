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
 * Epoxy model for one row of a status timeline, described by a Status plus the LineColor and
 * MiddleCircle used to draw it. All three take part in equals and hashCode.
 */
public class ClaimUpdateDocumentModel extends StatusTimelineItem2 implements GeneratedModel<StatusTimelineItem2.StatusTimelineHolder> {

    @Override
    public void unbind(StatusTimelineHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController collector) {
        // Registers with the controller, then records the current hashCode so handlePreBind and
        // handlePostBind can detect later changes.
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimUpdateDocumentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimUpdateDocumentModel that = (ClaimUpdateDocumentModel) o;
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
    protected StatusTimelineHolder createNewHolder(ViewParent parent) {
        return new StatusTimelineHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms contribute nothing. They only multiply the base hash by 31 four times
        // before the three fields are mixed in.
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
    public void handlePostBind(final StatusTimelineHolder object, int position) {
        // Fails if the bind itself changed a field, because hashCode then differs from the value
        // recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final StatusTimelineHolder object,
                              int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimUpdateDocumentModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel id(CharSequence key, long idSuffix) {
        super.id(key, idSuffix);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Each setter calls onMutation before assigning, so a model already added to a controller
     * cannot be changed through it. The same holds for setLineColor and setMiddleCircle.
     */
    public ClaimUpdateDocumentModel setStatus(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    public ClaimUpdateDocumentModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimUpdateDocumentModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public String toString() {
        return "ClaimUpdateDocument2EpoxyModel_{"
                + "status=" + status
                + ", lineColor=" + lineColor
                + ", middleCircle=" + middleCircle
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, StatusTimelineHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StatusTimelineHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimUpdateDocumentModel reset() {
        // All three fields return to null, the same state as a new instance. Base state is cleared
        // by super.reset().
        this.status = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimUpdateDocumentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
