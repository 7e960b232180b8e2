package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Claim;

/**
 * Epoxy model for ClaimRequestPendingModelBase that holds the Claim its bind reads. Every chained
 * setter returns this type.
 */
public class ClaimRequestPendingEpoxyModel extends ClaimRequestPendingModelBase implements GeneratedModel<ClaimRequestPendingModelBase.ClaimRequestPendingHolder> {

    /**
     * Lets super register the model with the controller, then runs Epoxy's debug checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject edits made after adding. The
     * base bind reads claim and its type, so both must be non-null by bind time.
     */
    public ClaimRequestPendingEpoxyModel setClaim(Claim claim) {
        onMutation();
        this.claim = claim;
        return this;
    }

    /**
     * Equal only when the base state and the claims match by Claim.equals. A null claim equals
     * only another null claim.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClaimRequestPendingEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimRequestPendingEpoxyModel that = (ClaimRequestPendingEpoxyModel) o;
        if (claim != null ? !claim.equals(that.claim) : that.claim != null) {
            return false;
        }
        return true;
    }

    @Override
    protected ClaimRequestPendingHolder createNewHolder(ViewParent parent) {
        return new ClaimRequestPendingHolder();
    }

    /**
     * Fails if the model's state changed during bind.
     */
    @Override
    public void handlePostBind(ClaimRequestPendingHolder ClaimRequestPendingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if the claim was set after the model was added and before it was bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ClaimRequestPendingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The "+ 0" steps only multiply by 31. With a null claim the result is super.hashCode() * 31^5
     * = * 28629151, wrapping on overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + (claim != null ? claim.hashCode() : 0);
        return hashCode;
    }

    @Override
    public ClaimRequestPendingEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ClaimRequestPendingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClaimRequestPendingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ClaimRequestPendingEpoxyModel reset() {
        claim = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestPendingEpoxyModel_{" +
                "claim=" + claim +
                "}" +
                super.toString();
    }

    @Override
    public ClaimRequestPendingEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimRequestPendingEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ClaimRequestPendingHolder holder) {
        super.unbind(holder);
    }
}
