package app.epoxy.models3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.Benefit;

/**
 * Card model for one Benefit. Equality and hash depend on that benefit and on base state.
 */
public class HealthBenefitItemModel extends BenefitCardModel
        implements GeneratedModel<BenefitCardModel.BenefitCardHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding happens first, then the state is recorded so the pre- and post-bind checks have a
        // value to compare.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HealthBenefitItemModel)) return false;
        // Base state must match before the benefit is compared.
        if (!super.equals(o)) return false;
        HealthBenefitItemModel that = (HealthBenefitItemModel) o;
        // Two models with null benefits are equal here when their base state matches.
        return benefit != null ? benefit.equals(that.benefit) : that.benefit == null;
    }

    @Override
    protected BenefitCardModel.BenefitCardHolder createNewHolder(ViewParent parent) {
        return new BenefitCardModel.BenefitCardHolder();
    }

    @Override
    public void handlePostBind(BenefitCardModel.BenefitCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachBinding,
            BenefitCardModel.BenefitCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so the bind checks notice a benefit change. With base hash h, the four
        // zero terms give h * 923521 (31^4), then * 31 plus the benefit's hash, all wrapping as
        // int.
        int result = super.hashCode();
        // four terms that always add zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (benefit != null ? benefit.hashCode() : 0);
        return result;
    }

    /**
     * Writes the benefit field. onMutation runs first, so a model already added is flagged before
     * it changes.
     */
    public HealthBenefitItemModel setHealthBenefitsModel(Benefit healthBenefitsModel) {
        onMutation();
        this.benefit = healthBenefitsModel;
        return this;
    }

    @Override
    public HealthBenefitItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HealthBenefitItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HealthBenefitItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HealthBenefitItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HealthBenefitItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HealthBenefitItemModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public HealthBenefitItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HealthBenefitItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth,
            BenefitCardModel.BenefitCardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BenefitCardModel.BenefitCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public HealthBenefitItemModel reset() {
        // The benefit is cleared before the base reset.
        benefit = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "HealthBenefitItemModel_{" +
                "healthBenefitsModel=" + benefit +
                "}" + super.toString();
    }

    @Override
    public HealthBenefitItemModel show() {
        super.show();
        return this;
    }

    @Override
    public HealthBenefitItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HealthBenefitItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(BenefitCardModel.BenefitCardHolder holder) {
        super.unbind(holder);
    }
}
