package app.epoxy.models3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.ECard;

import app.ui.listeners.ECardDownloadListener;

/**
 * Card model for one ECard. Equality covers the card and whether a listener is set, not which
 * listener it is.
 */
public class OpdHealthCardModel extends HealthCardModel
        implements GeneratedModel<HealthCardModel.HealthCardHolder> {

    @Override
    public OpdHealthCardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(HealthCardModel.HealthCardHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model joins the controller first. Its state is then recorded for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OpdHealthCardModel)) return false;
        // Base state is compared before the card and listener.
        if (!super.equals(o)) return false;
        OpdHealthCardModel that = (OpdHealthCardModel) o;
        if (healthCard != null ? !healthCard.equals(that.healthCard) : that.healthCard != null)
            return false;
        // the listener only counts by whether it is set
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // Reached only when the cards are equal or both null, and both listeners are set or both
        // unset.
        return true;
    }

    /**
     * Must cover the same fields as equals, because the bind checks compare it with the value
     * recorded at add time. With base hash h, the zero terms give h * 923521 (31^4), wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four terms that always add zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (healthCard != null ? healthCard.hashCode() : 0);
        // Presence only, matching equals. Replacing the listener with another non-null one is not
        // seen.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected HealthCardModel.HealthCardHolder createNewHolder(ViewParent parent) {
        return new HealthCardModel.HealthCardHolder();
    }

    @Override
    public void handlePostBind(HealthCardModel.HealthCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachBinding,
            HealthCardModel.HealthCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation runs before the write, so a change to a model already added is caught before the
     * field changes.
     */
    public OpdHealthCardModel setHealthCard(ECard healthCard) {
        onMutation();
        this.healthCard = healthCard;
        return this;
    }

    @Override
    public OpdHealthCardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OpdHealthCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpdHealthCardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OpdHealthCardModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpdHealthCardModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OpdHealthCardModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public OpdHealthCardModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OpdHealthCardModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "OPDHealthCardEpoxyModel_{" +
                "healthCard=" + healthCard +
                ", listener=" + listener +
                "}" + super.toString();
    }

    /**
     * Same rule as the card setter: the mutation check comes before the assignment.
     */
    public OpdHealthCardModel setListener(ECardDownloadListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HealthCardModel.HealthCardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            HealthCardModel.HealthCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public OpdHealthCardModel reset() {
        // Both fields are cleared before the base reset.
        healthCard = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public OpdHealthCardModel show() {
        super.show();
        return this;
    }

    @Override
    public OpdHealthCardModel show(boolean show) {
        super.show(show);
        return this;
    }
}
