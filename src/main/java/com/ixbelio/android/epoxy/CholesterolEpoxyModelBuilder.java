package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.BookingActionCallbacks;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.HealthDataHolder;

/**
 * Concrete model for {@link CholesterolEpoxyModel}: fluent attribute setters,
 * value-based equals/hashCode and bind-state validation.
 */
public class CholesterolEpoxyModelBuilder extends CholesterolEpoxyModel implements com.airbnb.epoxy.GeneratedModel<CholesterolEpoxyModel.Holder>{

    /**
     * Each override returns this class so a chain can continue with setCholesterolData or
     * setListener.
     */
    @Override
    public CholesterolEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation() runs before the field changes so a post-add mutation can be refused by the base
     * model.
     */
    public CholesterolEpoxyModelBuilder setCholesterolData(HealthDataHolder cholesterolData) {onMutation(); this.cholesterolData = cholesterolData; return this;}
    public CholesterolEpoxyModelBuilder setListener(BookingActionCallbacks listener) {onMutation(); this.listener = listener; return this;}

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // The fallback layout when layout(...) is not called.
        return R.layout.cholesterol;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eventHandler, final Holder holder, final int position) {
        // The hash taken in addTo must still match, or this bind at the given position fails.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder holder, final int position) {
        // A setter called while binding makes the hash differ and is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public CholesterolEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CholesterolEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        CholesterolEpoxyModelBuilder that = (CholesterolEpoxyModelBuilder) o;
        if (cholesterolData != null ? !cholesterolData.equals(that.cholesterolData) : that.cholesterolData != null) return false;
        // Only the listener's presence matters. Two models with different non-null listeners
        // compare equal.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots preserved in the hash sequence
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (cholesterolData != null ? cholesterolData.hashCode() : 0);
        // Adds 1 or 0 to match the null-only listener check in equals. With base h, data hash d
        // and a listener, the result is h * 28629151 * 31 + d * 31 + 1.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CholesterolEpoxyModel_{" +
                "cholesterolData=" + cholesterolData +
                ", listener=" + listener +
                "}" + super.toString();
    }

    @Override
    public CholesterolEpoxyModelBuilder reset() {
        // Cleared before super.reset() so a reused instance shows no earlier data or callback.
        cholesterolData = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public CholesterolEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        // Called after super.addTo to record the controller and hash used by the bind checks.
        addWithDebugValidation(modelCache);
    }
}
