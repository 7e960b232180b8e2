package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo;

/**
 * Epoxy model for one ClaimInfo plus a stage value held in the base class. Both take part in
 * equals and hashCode, so a change to either makes the diff treat this item as changed.
 */
public class ClaimDetailModel extends ClaimInfoModel implements GeneratedModel<ClaimInfoModel.ClaimInfoHolder> {

    @Override
    public void unbind(ClaimInfoHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController collector) {
        // Registers the model with the controller, then records its hashCode so the bind checks
        // can detect fields changed after this point.
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimDetailModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimDetailModel that = (ClaimDetailModel) o;
        if (claimInfo != null ? !claimInfo.equals(that.claimInfo) : that.claimInfo != null) {
            return false;
        }
        if (getStage() != that.getStage()) {
            return false;
        }
        return true;
    }

    public ClaimDetailModel setClaimInfo(ClaimInfo claimInfo) {
        onMutation();
        this.claimInfo = claimInfo;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only scale the base hash by 31 each and add no field.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (claimInfo != null ? claimInfo.hashCode() : 0);
        // The stage is the last term. For example, a running value of 10 with stage 3 gives 31 *
        // 10 + 3 = 313.
        result = 31 * result + getStage();
        return result;
    }

    @Override
    protected ClaimInfoHolder createNewHolder(ViewParent parent) {
        return new ClaimInfoHolder();
    }

    @Override
    public void handlePostBind(final ClaimInfoHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final ClaimInfoHolder object,
                              int position) {
        // Throws if hashCode no longer matches the value recorded in addTo. This happens if a
        // field was assigned directly, bypassing a setter, between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimDetailModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimDetailModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimDetailModel id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public ClaimDetailModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimDetailModel id(CharSequence key, long idSuffix) {
        super.id(key, idSuffix);
        return this;
    }

    @Override
    public ClaimDetailModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimDetailModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimDetailModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ClaimInfoHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        return "ClaimDetailEpoxyModel_{"
                + "claimInfo=" + claimInfo
                + ", statusArraySize=" + getStage()
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClaimInfoHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimDetailModel reset() {
        this.claimInfo = null;
        // The stage goes back to 0 along with claimInfo, so a reused model matches a newly created
        // one.
        super.setStage(0);
        super.reset();
        return this;
    }

    @Override
    public ClaimDetailModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimDetailModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimDetailModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The argument is stored as the stage through setStage, and toString prints it under
     * statusArraySize. onMutation runs first so that changes after the model is added are
     * rejected.
     */
    public ClaimDetailModel setStatusArraySize(int statusArraySize) {
        onMutation();
        super.setStage(statusArraySize);
        return this;
    }


}
