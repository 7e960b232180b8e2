package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model that carries no fields of its own, so equality, hashing and the bind checks depend only on
 * the base model state.
 */
public class YourRecentSearchesEpoxyModel_ extends PlaceholderModel
        implements GeneratedModel<PlaceholderModel.PlaceholderHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Follows super.addTo so the hash recorded for the bind checks is taken from the model as
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    protected PlaceholderModel.PlaceholderHolder createNewHolder(ViewParent parent) {
        return new PlaceholderModel.PlaceholderHolder();
    }

    @Override
    public void handlePostBind(PlaceholderModel.PlaceholderHolder holder, int position) {
        // With no fields of its own, this can only fail through a change to the base state made
        // during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof YourRecentSearchesEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Only the exact type and super.equals decide equality; there is nothing else to compare.
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceholderModel.PlaceholderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public YourRecentSearchesEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() is never called on this model.
        return R.layout.recent_search_header_layout;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // Only scales the base hash by 31^4; a base of 1 gives 923521. Int overflow wraps, which
        // is fine for hashing.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            PlaceholderModel.PlaceholderHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceholderModel.PlaceholderHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public YourRecentSearchesEpoxyModel_ reset() {
        // Nothing of its own to clear, so only the base state is reset.
        super.reset();
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public YourRecentSearchesEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public String toString() {
        return "YourRecentSearchesEpoxyModel_{}" + super.toString();
    }

    @Override
    public void unbind(PlaceholderModel.PlaceholderHolder holder) {
        super.unbind(holder);
    }
}
