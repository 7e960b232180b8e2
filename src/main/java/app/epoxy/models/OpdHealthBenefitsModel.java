package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.OPDHealthBenefits;

/**
 * Epoxy model for one OPD health benefit entry. healthBenefit is the only field it adds to
 * equality and hashing.
 */
public class OpdHealthBenefitsModel
        extends OpdHealthBenefitModel
        implements GeneratedModel<OpdHealthBenefitModel.OpdHealthBenefitHolder> {

    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            OpdHealthBenefitModel.OpdHealthBenefitHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OpdHealthBenefitsModel reset() {
        // Only healthBenefit is cleared here; the rest of the state is reset by the superclass.
        healthBenefit = null;
        super.reset();
        return this;
    }

    @Override
    public OpdHealthBenefitsModel show() {
        super.show();
        return this;
    }

    @Override
    public OpdHealthBenefitsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OpdHealthBenefitsModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OpdHealthBenefitModel.OpdHealthBenefitHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo so the state hash is taken for the model as added. The bind
        // checks compare against that hash.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OpdHealthBenefitsModel)) return false;
        if (!super.equals(o)) return false;
        OpdHealthBenefitsModel that = (OpdHealthBenefitsModel) o;
        // Compared with equals, so the equality defined by OPDHealthBenefits decides when this row
        // is rebound.
        if (healthBenefit != null ? !healthBenefit.equals(that.healthBenefit) : that.healthBenefit != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null healthBenefit adds 0, consistent with the null handling in equals.
        result = 31 * result + (healthBenefit != null ? healthBenefit.hashCode() : 0);
        return result;
    }

    @Override
    protected OpdHealthBenefitModel.OpdHealthBenefitHolder createNewHolder(ViewParent parent) {
        return new OpdHealthBenefitModel.OpdHealthBenefitHolder();
    }

    @Override
    public void handlePostBind(OpdHealthBenefitModel.OpdHealthBenefitHolder object, int position) {
        // Fails if binding changed healthBenefit.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, OpdHealthBenefitModel.OpdHealthBenefitHolder object, final int position) {
        // Fails if healthBenefit was replaced after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public OpdHealthBenefitsModel setHealthBenefit(OPDHealthBenefits healthBenefit) {
        // Reported before the field changes. For a model already added to a controller, Epoxy
        // rejects the change instead of letting it pass silently.
        onMutation();
        this.healthBenefit = healthBenefit;
        return this;
    }

    @Override
    public OpdHealthBenefitsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OpdHealthBenefitsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpdHealthBenefitsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public String toString() {
        return "OPDHealthBenefitsEpoxyModel_{" +
                "healthBenefit=" + healthBenefit +
                "}" + super.toString();
    }

    @Override
    public OpdHealthBenefitsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpdHealthBenefitsModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OpdHealthBenefitsModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OpdHealthBenefitsModel id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public OpdHealthBenefitsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleWidth,
            int visibleHeight,
            OpdHealthBenefitModel.OpdHealthBenefitHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }
}
