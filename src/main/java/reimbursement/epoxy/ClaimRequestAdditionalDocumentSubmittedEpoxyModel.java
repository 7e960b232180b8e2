package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Status row model. Equality covers ipdStatus, index, showBottomLine and timeLineCompleted, and a
 * change to any of them rebinds the row.
 */
public class ClaimRequestAdditionalDocumentSubmittedEpoxyModel extends IpdStatusItemModel
        implements GeneratedModel<IpdStatusItemModel.IpdStatusHolder> {

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel reset() {
        // ipdStatus is cleared, index is set to 0 and both flags to false before the base reset,
        // so a reused model matches a fresh one.
        ipdStatus = null;
        super.setNumber(0);
        super.setLineVisible(false);
        super.setCompleted(false);
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * showBottomLine is kept in the base model. onMutation runs first, so a change to an added
     * model is caught before the value changes.
     */
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel showBottomLine(boolean showBottomLine) {
        onMutation();
        super.setLineVisible(showBottomLine);
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel timeLineCompleted(boolean timeLineCompleted) {
        onMutation();
        super.setCompleted(timeLineCompleted);
        return this;
    }

    @Override
    public void unbind(IpdStatusItemModel.IpdStatusHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add must run first so that debug validation records the state the bind checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClaimRequestAdditionalDocumentSubmittedEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimRequestAdditionalDocumentSubmittedEpoxyModel that = (ClaimRequestAdditionalDocumentSubmittedEpoxyModel) o;
        if (ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null) {
            return false;
        }
        if (getNumber() != that.getNumber()) {
            return false;
        }
        if (getLineVisible() != that.getLineVisible()) {
            return false;
        }
        // The last field is returned directly, since every earlier field already matched.
        return getCompleted() == that.getCompleted();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
        // index is added as is. With all else equal, index 1 and index 2 give hashes one apart.
        // Large values simply wrap in int arithmetic.
        result = 31 * result + getNumber();
        result = 31 * result + (getLineVisible() ? 1 : 0);
        result = 31 * result + (getCompleted() ? 1 : 0);
        return result;
    }

    @Override
    protected IpdStatusItemModel.IpdStatusHolder createNewHolder(ViewParent parent) {
        return new IpdStatusItemModel.IpdStatusHolder();
    }

    @Override
    public void handlePostBind(IpdStatusItemModel.IpdStatusHolder object, int position) {
        // Fails if bind itself changed a hashed field, for example by calling index or ipdStatus
        // during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IpdStatusItemModel.IpdStatusHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestAdditionalDocumentSubmittedEpoxyModel_{ipdStatus=" + ipdStatus + ", index=" + getNumber()
                + ", showBottomLine=" + getLineVisible() + ", timeLineCompleted=" + getCompleted() + "}"
                + super.toString();
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The index is kept in the base model and read back through getIndex by equals, hashCode and
     * toString.
     */
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel index(int index) {
        onMutation();
        super.setNumber(index);
        return this;
    }

    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel ipdStatus(IpdStatus ipdStatus) {
        onMutation();
        this.ipdStatus = ipdStatus;
        return this;
    }

    @Override
    public ClaimRequestAdditionalDocumentSubmittedEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, IpdStatusItemModel.IpdStatusHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdStatusItemModel.IpdStatusHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
