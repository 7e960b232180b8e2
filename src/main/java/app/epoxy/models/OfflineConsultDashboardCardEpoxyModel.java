package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.activity.VaccinationActionListener;
import com.ixbelio.android.model.OfflineConsultCard;

/**
 * Epoxy model binding an OfflineConsultCard and a VaccinationActionListener. Its setters return
 * this for chaining.
 */
public class OfflineConsultDashboardCardEpoxyModel
        extends OfflineConsultCardModel
        implements GeneratedModel<OfflineConsultCardModel.OfflineConsultCardHolder> {
    public OfflineConsultDashboardCardEpoxyModel setCard(OfflineConsultCard card) {
        // onMutation comes before the assignment, so editing a model that is already added is
        // caught before the field changes.
        onMutation();
        this.card = card;
        return this;
    }

    public OfflineConsultDashboardCardEpoxyModel setListener(VaccinationActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, OfflineConsultCardModel.OfflineConsultCardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OfflineConsultCardModel.OfflineConsultCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel reset() {
        // The own fields are nulled first, then the base state is reset.
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OfflineConsultCardModel.OfflineConsultCardHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The snapshot captured here is what handlePreBind and handlePostBind validate against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineConsultDashboardCardEpoxyModel)) {
            return false;
        }
        // Base-class state is checked before this class's fields.
        if (!super.equals(o)) {
            return false;
        }
        OfflineConsultDashboardCardEpoxyModel that = (OfflineConsultDashboardCardEpoxyModel) o;
        if (this.card != null
                ? !this.card.equals(that.card)
                : that.card != null) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four zero terms precede the attributes
        result = 31 * result + 0;
        // Together with the line above, these zero terms scale a base hash h to h * 923521 (31^4),
        // with int overflow wrapping.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        // This mirrors equals: a set listener adds 1 and a null one adds 0, never the listener's
        // own hash.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected OfflineConsultCardModel.OfflineConsultCardHolder createNewHolder(ViewParent parent) {
        return new OfflineConsultCardModel.OfflineConsultCardHolder();
    }

    @Override
    public void handlePostBind(final OfflineConsultCardModel.OfflineConsultCardHolder holder, final int position) {
        // This fails when card, or the presence of the listener, changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder modelBuilderHolder, final OfflineConsultCardModel.OfflineConsultCardHolder holder, final int position) {
        // This fails when the model was edited between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OfflineConsultDashboardCardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "OfflineConsultDashboardCardEpoxyModel_{" +
                "card=" + card +
                ", listener=" + listener +
                "}" + super.toString();
    }
}
