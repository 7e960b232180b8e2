package app.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model showing a patient name. name is its only own state, and equals and hashCode both
 * include it.
 */
public class PatientNameEpoxyModel extends TitledModel implements GeneratedModel<TitledModel.TitledHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state as added, which the bind hooks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "PointlessBooleanExpression"})
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PatientNameEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PatientNameEpoxyModel that = (PatientNameEpoxyModel) o;
        // Null-safe: two null names are equal, while null and non-null names are not.
        if ((name != null ? !name.equals(that.name) : that.name != null)) return false;
        return true;
    }

    @Override
    protected TitledHolder createNewHolder(ViewParent parent) {
        return new TitledHolder();
    }

    @Override
    public void handlePostBind(TitledHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, TitledHolder object, final int position) {
        // Fails if setPatientName or another setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked example: with super.hashCode() of 0 and name "B" (hash 66), the result is 66. A
        // null name adds 0.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public PatientNameEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads return this type so setPatientName stays reachable in a chain.
     */
    @Override
    public PatientNameEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PatientNameEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PatientNameEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PatientNameEpoxyModel setPatientName(String name) {
        // The mutation check runs before the name changes.
        onMutation();
        this.name = name;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TitledHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitledHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PatientNameEpoxyModel reset() {
        // The name is cleared before the superclass resets, so a reused instance shows no previous
        // name.
        name = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "PatientNameEpoxyModel_{" +
                "name=" + name +
                "}" + super.toString();
    }

    @Override
    public PatientNameEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PatientNameEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PatientNameEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(TitledHolder holder) {
        super.unbind(holder);
    }
}
