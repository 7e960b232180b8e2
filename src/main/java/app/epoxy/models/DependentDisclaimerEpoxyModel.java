package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Has no fields of its own. Equality and hash come only from the base model, so only base state
 * decides when this row is rebound.
 */
public class DependentDisclaimerEpoxyModel extends DependentDisclaimerModel
        implements GeneratedModel<DependentDisclaimerModel.DependentDisclaimerHolder> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DependentDisclaimerModel.DependentDisclaimerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DependentDisclaimerModel.DependentDisclaimerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Nothing of its own to clear, so this only defers to the base reset.
     */
    @Override
    public DependentDisclaimerEpoxyModel reset() {
        super.reset();
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DependentDisclaimerModel.DependentDisclaimerHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the pre-bind and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DependentDisclaimerEpoxyModel)) return false;
        // Two instances are equal whenever the base model says so. The diff rebinds this row only
        // when base state, such as its id or layout, changes.
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked example: with a super hash of h the result is h × 923521 (31^4), wrapping on int
        // overflow. The zero slots change the scale, never equality.
        return result;
    }

    @Override
    protected DependentDisclaimerModel.DependentDisclaimerHolder createNewHolder(ViewParent parent) {
        // The parent is not used. The holder gets its views when Epoxy binds it.
        return new DependentDisclaimerModel.DependentDisclaimerHolder();
    }

    @Override
    public void handlePostBind(DependentDisclaimerModel.DependentDisclaimerHolder object, int position) {
        // Throws if anything changed during bind. With no fields of its own, only base state is
        // checked.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DependentDisclaimerModel.DependentDisclaimerHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DependentDisclaimerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DependentDisclaimerEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "DependentDisclaimerEpoxyModel_{" +
                "}" + super.toString();
    }
}
