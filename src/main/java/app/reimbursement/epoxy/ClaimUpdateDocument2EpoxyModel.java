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
 * Timeline row model holding a Status, LineColor and MiddleCircle. Each setter returns this for
 * chaining, and every field that affects the bound view takes part in equals and hashCode.
 */
public class ClaimUpdateDocument2EpoxyModel extends TimelineStatusEpoxyModel implements GeneratedModel<TimelineStatusEpoxyModel.TimelineStatusHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the parent add, so the state recorded here matches what the controller holds.
        // Both bind checks compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(TimelineStatusEpoxyModel.TimelineStatusHolder object) {
        super.unbind(object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TimelineStatusEpoxyModel.TimelineStatusHolder ref, int position) {
        // Fails if any setter ran after addTo, because the recorded state would no longer match.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    protected TimelineStatusEpoxyModel.TimelineStatusHolder createNewHolder(ViewParent viewParent) {
        return new TimelineStatusEpoxyModel.TimelineStatusHolder();
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClaimUpdateDocument2EpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ClaimUpdateDocument2EpoxyModel that = (ClaimUpdateDocument2EpoxyModel) o;
        if ((status != null ? !status.equals(that.status) : that.status != null))
            return false;
        if ((lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null))
            return false;
        if ((middleCircle != null ? !middleCircle.equals(that.middleCircle) : that.middleCircle != null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four constant zero terms only scale the parent's hash: a parent hash of 1 becomes
        // 31^4 = 923521 before status is folded in. Overflow wraps silently in int arithmetic.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // A null field adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public ClaimUpdateDocument2EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public void handlePostBind(TimelineStatusEpoxyModel.TimelineStatusHolder object, int position) {
        // Catches changes made from inside bind, which would leave later diffs comparing against
        // stale state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TimelineStatusEpoxyModel.TimelineStatusHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public ClaimUpdateDocument2EpoxyModel setStatus(Status status) {
        // Runs before the assignment so Epoxy can reject a change while the model is already added
        // to a controller. The other setters keep the same order.
        onMutation();
        this.status = status;
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ClaimUpdateDocument2EpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimUpdateDocument2EpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimUpdateDocument2UpdateEpoxyModel_{" +
                "status=" + status +
                ", lineColor=" + lineColor +
                ", middleCircle=" + middleCircle +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineStatusEpoxyModel.TimelineStatusHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimUpdateDocument2EpoxyModel reset() {
        // Fields are cleared before super.reset() so a reused model starts from its defaults.
        status = null;
        lineColor = null;
        middleCircle = null;

        super.reset();
        return this;
    }
}
