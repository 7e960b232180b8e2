package app.dashboard;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.model.SubIssue;

/**
 * Row model for one sub-issue. Equality and hash depend on the sub-issue, on whether a listener is
 * set (not which one) and on the position, so only changes to these count as a different model.
 */
public class OnlineConsultSubIssueEpoxyModel extends SubIssueItemModel implements
        GeneratedModel<SubIssueItemModel.SubIssueHolder> {

    public OnlineConsultSubIssueEpoxyModel() {
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel reset() {
        // Clears this model's own fields, with the position going back to 0, before the base reset
        // runs.
        subIssue = null;
        listener = null;
        this.setPosition(0);
        super.reset();
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public OnlineConsultSubIssueEpoxyModel setSubIssue(SubIssue subIssue) {
        // Each setter calls onMutation() before assigning, so a change made after the model was
        // added is caught by the checks in handlePreBind and handlePostBind.
        onMutation();
        this.subIssue = subIssue;
        return this;
    }

    @Override
    public void unbind(SubIssueItemModel.SubIssueHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after the base addTo so the debug validation sees the model as it was added.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OnlineConsultSubIssueEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OnlineConsultSubIssueEpoxyModel that = (OnlineConsultSubIssueEpoxyModel) o;
        if (subIssue != null ? !subIssue.equals(that.subIssue) : that.subIssue != null) {
            return false;
        }
        // Only the presence of a listener is compared. Two models that differ only in their
        // listener instance are equal, so swapping listeners alone does not cause a rebind.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return getPosition() == that.getPosition();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // slots of the model listeners, which are never set
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (subIssue != null ? subIssue.hashCode() : 0);
        // Matches equals: a listener adds 1 or 0 to the hash, never its own hash code.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + getPosition();
        return result;
    }

    @Override
    protected SubIssueItemModel.SubIssueHolder createNewHolder(ViewParent parent) {
        return new SubIssueItemModel.SubIssueHolder();
    }

    @Override
    public void handlePostBind(final SubIssueItemModel.SubIssueHolder holder, int position) {
        // Fails if a setter ran while the holder was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final SubIssueItemModel.SubIssueHolder holder, final int position) {
        // Fails if a setter ran between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "OnlineConsultSubIssueEpoxyModel_{" +
                "subIssue=" + subIssue +
                ", listener=" + listener +
                ", index=" + getPosition() +
                "}" + super.toString();
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stored as the base position. toString reports it as "index" and equals compares it.
     */
    public OnlineConsultSubIssueEpoxyModel setIndex(int index) {
        onMutation();
        super.setPosition(index);
        return this;
    }

    @Override
    public OnlineConsultSubIssueEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OnlineConsultSubIssueEpoxyModel setListener(SubIssueController.SubIssueListener listener) {
        onMutation();
        // Must go through onMutation() like the other setters, or a late change slips past the
        // bind-time checks.
        super.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    SubIssueItemModel.SubIssueHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubIssueItemModel.SubIssueHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
