package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.RelativeActionListener;
import com.ixbelio.android.model.Relative;

/**
 * Chainable subclass of RelativeModel. equals/hashCode cover relative, editEnabled and
 * listener presence, and this class supplies the default layout.
 */
public class DependentEpoxyModel_ extends RelativeModel
        implements GeneratedModel<RelativeModel.RelativeHolder> {
    @Override
    public DependentEpoxyModel_ reset() {
        // editEnabled resets to false, not to its previous value, so a reused model always starts
        // out read-only.
        relative = null;
        super.setEditable(false);
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public DependentEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DependentEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DependentEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(RelativeModel.RelativeHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DependentEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RelativeModel that = (DependentEpoxyModel_) o;
        // Relative.equals decides whether the row changes. A null relative equals only another
        // null relative.
        Relative relative = this.relative;
        if (relative != null ? !relative.equals(that.relative) : that.relative != null) {
            return false;
        }
        // Toggling edit mode alone makes the models unequal, so the row is rebound when it flips.
        if (getEditable() != that.getEditable()) {
            return false;
        }
        // The listener counts only as set or unset; a different non-null listener does not cause a
        // rebind.
        return (this.listener == null) == (that.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout(int) is never called on this model; calling layout(int) replaces it.
        return R.layout.dependent_layout;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Relative relative = this.relative;
        // Field order here matches equals: relative, then editEnabled as 1 or 0, then the listener
        // flag as 1 or 0. A null relative adds 0.
        return ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (relative != null ? relative.hashCode() : 0)) * 31
                + (getEditable() ? 1 : 0)) * 31 + (listener != null ? 1 : 0);
    }

    @Override
    protected RelativeModel.RelativeHolder createNewHolder(ViewParent parent) {
        return new RelativeModel.RelativeHolder();
    }

    public DependentEpoxyModel_ editEnabled(boolean editEnabled) {
        // onMutation() has to come before the setter so changes to an already added model are
        // detected.
        onMutation();
        super.setEditable(editEnabled);
        return this;
    }

    @Override
    public void handlePostBind(RelativeModel.RelativeHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, RelativeModel.RelativeHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public DependentEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DependentEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DependentEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DependentEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DependentEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DependentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "DependentEpoxyModel_{relative=" + relative + ", editEnabled=" + getEditable() + ", listener="
                + listener + "}" + super.toString();
    }

    @Override
    public DependentEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DependentEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public DependentEpoxyModel_ listener(RelativeActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, RelativeModel.RelativeHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RelativeModel.RelativeHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public DependentEpoxyModel_ relative(Relative relative) {
        onMutation();
        this.relative = relative;
        return this;
    }
}
