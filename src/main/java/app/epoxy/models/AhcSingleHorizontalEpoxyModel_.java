package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.LabPackages;

/**
 * Row model for one LabPackages item. All overrides return this subtype for chaining; the only
 * model-specific state is labPackage.
 */
public class AhcSingleHorizontalEpoxyModel_ extends LabPackageModel
        implements GeneratedModel<LabPackageModel.LabPackageHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo; it records the hash that the pre-bind and post-bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AhcSingleHorizontalEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LabPackageModel that = (AhcSingleHorizontalEpoxyModel_) o;
        LabPackages labPackage = this.labPackage;
        LabPackages otherLabPackage = that.labPackage;
        // Two models with null labPackage are equal; a null and a non-null labPackage are not.
        if (labPackage != null ? !labPackage.equals(otherLabPackage) : otherLabPackage != null) {
            return false;
        }
        return true;
    }

    @Override
    protected LabPackageModel.LabPackageHolder createNewHolder(ViewParent parent) {
        return new LabPackageModel.LabPackageHolder();
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply the base hash, giving base times 31^5, or 28629151 for
        // a base of 1, before the labPackage hash is added.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        LabPackages labPackage = this.labPackage;
        // Changing a field that LabPackages hashes, after this model is added, alters this value
        // and fails the bind checks.
        return result + (labPackage != null ? labPackage.hashCode() : 0);
    }

    @Override
    public void handlePostBind(LabPackageModel.LabPackageHolder holder, int position) {
        // Fails if labPackage was replaced while the holder was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LabPackageModel.LabPackageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AhcSingleHorizontalEpoxyModel_ labPackage(LabPackages labPackage) {
        // Runs first so a model already added to a controller is checked before it changes.
        onMutation();
        this.labPackage = labPackage;
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            LabPackageModel.LabPackageHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "AHCSingleHorizontalEpoxyModel_{labPackage=" + labPackage + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LabPackageModel.LabPackageHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ reset() {
        // Cleared before super.reset so no package carries over into the reset model.
        labPackage = null;
        super.reset();
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AhcSingleHorizontalEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(LabPackageModel.LabPackageHolder holder) {
        super.unbind(holder);
    }
}
