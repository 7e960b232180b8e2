package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.PractiseSectionCards;

/**
 * Chainable model for one practise card. Beyond what the superclass compares, only
 * practiseSectionCard takes part in equals and hashCode.
 */
public class PractiseItemEpoxyModel extends PractiseCardModel
        implements GeneratedModel<PractiseCardModel.PractiseCardHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This must follow super.addTo so the captured state is what the bind checks later compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PractiseItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PractiseCardModel that = (PractiseItemEpoxyModel) o;
        // This comparison handles null: two null cards are equal, and a null card never equals a
        // non-null one. Otherwise the card type's own equals decides.
        if (practiseSectionCard != null ? !practiseSectionCard.equals(that.practiseSectionCard) : that.practiseSectionCard != null) {
            return false;
        }
        return true;
    }

    @Override
    protected PractiseCardModel.PractiseCardHolder createNewHolder(ViewParent parent) {
        return new PractiseCardModel.PractiseCardHolder();
    }

    @Override
    public int hashCode() {
        // The "+ 0" slots keep the sum's shape fixed. With super.hashCode() of 1 and a null card,
        // the result is 31^5 = 28629151. Larger values wrap in int arithmetic.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        return result + (practiseSectionCard != null ? practiseSectionCard.hashCode() : 0);
    }

    @Override
    public void handlePostBind(PractiseCardModel.PractiseCardHolder holder, int position) {
        // This throws if practiseSectionCard was reassigned during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PractiseCardModel.PractiseCardHolder holder, int position) {
        // This throws if the card was changed after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public PractiseItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PractiseItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            PractiseCardModel.PractiseCardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PractiseCardModel.PractiseCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "PractiseItemEpoxyModel_{practiseSectionCard=" + practiseSectionCard + "}" + super.toString();
    }

    public PractiseItemEpoxyModel practiseSectionCard(PractiseSectionCards practiseSectionCard) {
        // onMutation comes first, so reassigning the card after the model is in a controller is
        // caught.
        onMutation();
        this.practiseSectionCard = practiseSectionCard;
        return this;
    }

    @Override
    public PractiseItemEpoxyModel reset() {
        // The card is cleared before super.reset, leaving no data from an earlier use.
        practiseSectionCard = null;
        super.reset();
        return this;
    }

    @Override
    public PractiseItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PractiseItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PractiseItemEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PractiseCardModel.PractiseCardHolder holder) {
        super.unbind(holder);
    }
}
