package app.consult.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Card model for one ConsultTabCard. The claim is its only field in equals and hashCode, so other
 * state has no effect on diffing.
 */
public class ClaimItemEpoxyModel extends ClaimCardModel implements GeneratedModel<ClaimCardModel.Holder> {
    @Override
    protected Holder createNewHolder(ViewParent viewParent) {
        // A new, empty Holder for each view, filled in by Epoxy when the view is created.
        return new Holder();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records state after the parent add, for the bind-time checks below.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, ClaimCardModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ClaimCardModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ClaimCardModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClaimCardModel.Holder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, ClaimCardModel.Holder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * @param claim Add a model property of type {@link com.ixbelio.android.model.ConsultTabCard} to
     * assign an attribute
     */
    public ClaimItemEpoxyModel claim(ConsultTabCard claim) {
        // Must come before the assignment so a change made after adding to a controller is caught.
        onMutation();
        this.claim = claim;
        return this;
    }

    @Override
    public ClaimItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ClaimItemEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimItemModel_{" +
                "claim=" + claim +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClaimItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        ClaimItemEpoxyModel that = (ClaimItemEpoxyModel) o;

        // Two null claims are equal. Otherwise equality is whatever ConsultTabCard.equals decides.
        return (claim != null ? claim.equals(that.claim) : that.claim == null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms only scale the parent hash, so 1 becomes 923521 before the claim is
        // added.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (claim != null ? claim.hashCode() : 0);
        return result;
    }

    @Override
    public ClaimItemEpoxyModel reset() {
        // Cleared before super.reset() so a reused model starts with no claim.
        this.claim = null;
        super.reset();
        return this;
    }
}
