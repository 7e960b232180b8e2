package app.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model with no state of its own. Whatever it compares lives in PlaceholderModel, so
 * equality and hashing come down to the superclass.
 */
public class HorizontalLineEpoxyModel extends PlaceholderModel implements GeneratedModel<PlaceholderModel.PlaceholderHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state as added, for the checks in the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    protected PlaceholderHolder createNewHolder(ViewParent parent) {
        return new PlaceholderHolder();
    }

    @Override
    public void handlePostBind(PlaceholderHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "PointlessBooleanExpression"})
    public boolean equals(Object o) {
        if (o == this) return true;
        // A PlaceholderModel that is not a HorizontalLineEpoxyModel is never equal to this one.
        if (!(o instanceof HorizontalLineEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        HorizontalLineEpoxyModel that = (HorizontalLineEpoxyModel) o;
        return true;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, PlaceholderHolder object, final int position) {
        // Fails if the model changed after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HorizontalLineEpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Overridden only to return this type, so chained calls keep it.
     */
    @Override
    public HorizontalLineEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The result is super.hashCode() times 31^4 = 923521, wrapping on int overflow. With a
        // super hash of 2 it is 1847042.
        return result;
    }

    @Override
    public HorizontalLineEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, PlaceholderHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceholderHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HorizontalLineEpoxyModel reset() {
        // No own fields exist to clear, so only the superclass state is reset.
        super.reset();
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HorizontalLineEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "HorizontalLineEpoxyModel_{" +
                "}" + super.toString();
    }

    @Override
    public void unbind(PlaceholderHolder holder) {
        super.unbind(holder);
    }
}
