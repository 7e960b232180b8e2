package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.MajorIssue;

import app.dashboard.MajorIssueController;

/**
 * Model for a single major issue, built on MajorIssueModel. Equality depends on the issue's own
 * equals and on whether a listener is set.
 */
public class OnlineConsultIssuesModel extends MajorIssueModel implements GeneratedModel<MajorIssueModel.MajorIssueHolder> {
    @Override public OnlineConsultIssuesModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override public void unbind(MajorIssueModel.MajorIssueHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its hash is recorded for the later bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnlineConsultIssuesModel)) return false;
        if (!super.equals(o)) return false;
        OnlineConsultIssuesModel that = (OnlineConsultIssuesModel) o;
        // An unchanged issue skips a rebind only if MajorIssue's equals compares content. A new
        // but equal-content object otherwise counts as a change.
        if (majorIssue != null ? !majorIssue.equals(that.majorIssue) : that.majorIssue != null) return false;
        // Only the presence of a listener counts, not which one. Replacing one listener with
        // another is not seen as a change and triggers no rebind.
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms shift the running value by 31 each and leave equality alone.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (majorIssue != null ? majorIssue.hashCode() : 0);
        // The listener contributes 1 or 0, matching equals, which only checks whether it is null.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected MajorIssueHolder createNewHolder(ViewParent parent) {
        return new MajorIssueHolder();
    }

    @Override
    public void handlePostBind(MajorIssueHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, MajorIssueHolder holder, int position) {
        // Fails if setMajorIssue or setListener ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public OnlineConsultIssuesModel hide() {
        super.hide();
        return this;
    }

    @Override public OnlineConsultIssuesModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public OnlineConsultIssuesModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public OnlineConsultIssuesModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public OnlineConsultIssuesModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override public OnlineConsultIssuesModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override public OnlineConsultIssuesModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override public OnlineConsultIssuesModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OnlineConsultIssuesModel setListener(MajorIssueController.MajorIssueListener listener) {
        // The mutation check comes first, so a change after adding is reported before the field
        // moves.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "OnlineConsultIssuesEpoxyModel_{"
                + "majorIssue=" + majorIssue
                + ", listener=" + listener
                + "}" + super.toString();
    }

    public OnlineConsultIssuesModel setMajorIssue(MajorIssue majorIssue) {
        onMutation();
        this.majorIssue = majorIssue;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MajorIssueHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MajorIssueHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override public OnlineConsultIssuesModel reset() {
        // Both references are cleared before the base reset, so a reused model holds neither the
        // old issue nor the old listener.
        majorIssue = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override public OnlineConsultIssuesModel show() {
        super.show();
        return this;
    }

    @Override public OnlineConsultIssuesModel show(boolean show) {
        super.show(show);
        return this;
    }
}
