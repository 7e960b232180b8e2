package app.labs.epoxy;

import android.view.ViewParent;

import com.example.labs_packages.model.Claim;

/**
 * Concrete Epoxy model for ClaimApprovedBaseModel. Its only state of its own is the claim that the
 * parent's bind reads.
 */
public class ClaimRequestApprovedModel extends ClaimApprovedBaseModel
        implements com.airbnb.epoxy.GeneratedModel<ClaimApprovedBaseModel.ClaimApprovedHolder> {

    @Override
    protected ClaimApprovedHolder createNewHolder(ViewParent parent) {
        return new ClaimApprovedHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimRequestApprovedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimRequestApprovedModel that = (ClaimRequestApprovedModel) o;
        // Compared with Claim.equals. If Claim does not override equals, only the same instance
        // counts as unchanged, and a reloaded claim causes a rebind.
        if (claim != null ? !claim.equals(that.claim) : that.claim != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant zero terms only multiply the super hash by 31 each.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mirrors equals; a null claim contributes 0.
        result = 31 * result + (claim != null ? claim.hashCode() : 0);
        return result;
    }

    @Override
    public ClaimRequestApprovedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestApprovedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    ClaimApprovedHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClaimApprovedHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ClaimRequestApprovedModel reset() {
        // After reset the claim is null, and the parent's bind dereferences it. setClaim must
        // therefore be called again before the model is bound.
        this.claim = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestApprovedModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestApprovedEpoxyModel_{" +
                "claim=" + claim +
                "}" + super.toString();
    }

    @Override
    public ClaimRequestApprovedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimRequestApprovedModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override

    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final ClaimApprovedHolder holder, final int position) {
        // Fails if the hash differs from the one recorded in addTo. This check runs before bind
        // reads the claim.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ClaimApprovedHolder holder, int position) {
        // Runs the same check after bind, to catch changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ClaimRequestApprovedModel setClaim(Claim claim) {
        // onMutation runs before the write so a claim swapped after the model was added is
        // rejected.
        onMutation();
        this.claim = claim;
        return this;
    }

    @Override
    public void unbind(ClaimApprovedHolder holder) {
        super.unbind(holder);
    }
}
