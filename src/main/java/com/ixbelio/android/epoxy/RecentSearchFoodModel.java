package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.melsania.helper.model.RecentSearchFood;
import app.dashboard.OnValueSelectedListener;

/**
 * Model for a recent food search row, built from a RecentSearchFood and an
 * OnValueSelectedListener.
 */
public class RecentSearchFoodModel extends RecentSearchFoodEpoxyModel
        implements GeneratedModel<RecentSearchFoodEpoxyModel.Holder> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state once the model is added, so the pre-bind and post-bind checks have
        // something to compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected com.ixbelio.android.epoxy.RecentSearchFoodEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        return new com.ixbelio.android.epoxy.RecentSearchFoodEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecentSearchFoodModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        com.ixbelio.android.epoxy.RecentSearchFoodModel that = (com.ixbelio.android.epoxy.RecentSearchFoodModel) o;
        // This comparison is null-safe: two null foods are equal, and otherwise
        // RecentSearchFood.equals decides.
        if (recentSearchFood != null ? !recentSearchFood.equals(that.recentSearchFood) : that.recentSearchFood != null) {
            return false;
        }
        // Only whether a listener is set counts, not which listener it is. Replacing one listener
        // with another leaves the models equal, so a diff reports no change for it.
        if ((recentSearchFoodListener == null) != (that.recentSearchFoodListener == null)) {
            return false;
        }
        return true;
    }

  @Override
    protected int getDefaultLayout() {
    return R.layout.recent_search_layout_labs;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (recentSearchFood != null ? recentSearchFood.hashCode() : 0);
        // This mirrors equals. The listener contributes 1 when set and 0 when null, never its own
        // hash, so equal models keep equal hashes.
        result = 31 * result + (recentSearchFoodListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // Fails if binding itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Holder holder, int position) {
        // Fails if a setter ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being" +
                " bound.", position);
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel hide() {
        super.hide();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "RecentSearchFoodEpoxyModel_{"
                + "recentSearchFood=" + recentSearchFood
                + ", recentSearchFoodListener=" + recentSearchFoodListener
                + "}"
                + super.toString();
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int
            visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public com.ixbelio.android.epoxy.RecentSearchFoodModel setRecentSearchFood(RecentSearchFood recentSearchFood) {
        // onMutation comes before the write, so mutating a model already added to a controller is
        // reported before the field is overwritten.
        onMutation();
        this.recentSearchFood = recentSearchFood;
        return this;
    }

    public com.ixbelio.android.epoxy.RecentSearchFoodModel setRecentSearchFoodListener(OnValueSelectedListener recentSearchFoodListener) {
        // This uses the same order as setRecentSearchFood: check first, then store.
        onMutation();
        this.recentSearchFoodListener = recentSearchFoodListener;
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel reset() {
        // The superclass reset does not know these fields, so they are cleared here. After reset
        // both are null, a state that equals and hashCode handle.
        recentSearchFood = null;
        recentSearchFoodListener = null;
        super.reset();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel show() {
        super.show();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.RecentSearchFoodModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

}
