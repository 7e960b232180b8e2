package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.Illness;

import app.dashboard.IllnessController;

/**
 * Row model for one illness sub-issue. Every setter returns this so calls chain, and every field
 * it sets takes part in equals and hashCode.
 */
public class OfflineConsultSubIssueEpoxyModel extends IllnessSubIssueModel
        implements GeneratedModel<IllnessSubIssueModel.IllnessSubIssueHolder> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IllnessSubIssueModel.IllnessSubIssueHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IllnessSubIssueModel.IllnessSubIssueHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Puts each field back to its default (null, position 0, not selected) before the base reset,
     * so a reused model carries nothing over from its earlier use.
     */
    @Override
    public OfflineConsultSubIssueEpoxyModel reset() {
        subIssue = null;
        listener = null;
        super.setPosition(0);
        super.setSelected(false);
        super.reset();
        return this;
    }

    public OfflineConsultSubIssueEpoxyModel selected(boolean selected) {
        // onMutation runs before the write so that a change made after the model was added to a
        // controller is reported instead of shown without notice.
        onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public OfflineConsultSubIssueEpoxyModel subIssue(Illness subIssue) {
        onMutation();
        this.subIssue = subIssue;
        return this;
    }

    @Override
    public void unbind(IllnessSubIssueModel.IllnessSubIssueHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo and records the model's state at add time. handlePreBind and
        // handlePostBind later compare against that state.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OfflineConsultSubIssueEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        OfflineConsultSubIssueEpoxyModel that = (OfflineConsultSubIssueEpoxyModel) o;
        if (subIssue != null ? !subIssue.equals(that.subIssue) : that.subIssue != null) {
            return false;
        }
        // Only whether a listener is set counts. Passing a different listener object leaves the
        // models equal, so a new listener alone does not cause a rebind.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (getPosition() != that.getPosition()) return false;
        if (isSelected() != that.isSelected()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (subIssue != null ? subIssue.hashCode() : 0);
        // Matches equals: a listener adds 1 or 0, never its own hash, so a new listener instance
        // on each build keeps the hash the same.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (isSelected() ? 1 : 0);
        return result;
    }

    @Override
    protected IllnessSubIssueModel.IllnessSubIssueHolder createNewHolder(ViewParent parent) {
        // The parent is not used. The holder gets its views when Epoxy binds it to the inflated
        // view.
        return new IllnessSubIssueModel.IllnessSubIssueHolder();
    }

    @Override
    public void handlePostBind(IllnessSubIssueModel.IllnessSubIssueHolder object, int position) {
        // Compares the current state with the state recorded in addTo. Any field changed inside
        // bind makes this throw, so fields read here must also be in hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IllnessSubIssueModel.IllnessSubIssueHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        // The "index" label shows getPosition(), the value set through index().
        return "OfflineConsultSubIssueEpoxyModel_{" +
                "subIssue=" + subIssue +
                ", listener=" + listener +
                ", index=" + getPosition() +
                ", selected=" + isSelected() +
                "}" + super.toString();
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public OfflineConsultSubIssueEpoxyModel index(int index) {
        onMutation();
        super.setPosition(index);
        return this;
    }

    @Override
    public OfflineConsultSubIssueEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OfflineConsultSubIssueEpoxyModel listener(IllnessController.IllnessSelectionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

}
