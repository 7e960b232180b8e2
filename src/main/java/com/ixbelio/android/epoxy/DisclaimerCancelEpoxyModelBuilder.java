package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Builder over DisclaimerCancelEpoxyModel whose only state is the cancellable flag. Equality,
 * hashing and the bind-time checks all depend on that flag.
 */
public class DisclaimerCancelEpoxyModelBuilder extends DisclaimerCancelEpoxyModel
        implements GeneratedModel<DisclaimerCancelEpoxyModel.Holder> {

    /**
     * Adding records the model's current state, and the bind checks below compare against it. Set
     * cancellable before this call.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Epoxy's diff uses this to decide whether to rebind. Only another instance of this builder
     * can be equal, and the base fields are compared before the flag.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DisclaimerCancelEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        DisclaimerCancelEpoxyModelBuilder that = (DisclaimerCancelEpoxyModelBuilder) o;
        if (getCancellable() != that.getCancellable()) return false;
        return true;
    }

    /**
     * This must stay in step with equals. Each zero line only multiplies by 31, so super's hash is
     * scaled by 31^4 = 923521 before the flag adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (getCancellable() ? 1 : 0);
        return result;
    }

    /**
     * Throws if bind code changed the model while it was being bound.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a change made after addTo but before this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "DisclaimerCancelEpoxyModel_{"
                + "cancellable=" + getCancellable()
                + "}" + super.toString();
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    /**
     * These overrides only narrow the return type so calls keep chaining on this builder.
     */
    @Override
    public DisclaimerCancelEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the change, so a model already added to a controller is rejected
     * instead of drifting from its recorded state.
     */
    public DisclaimerCancelEpoxyModelBuilder setCancellable2(boolean cancellable) {
        onMutation();
        super.setCancellable(cancellable);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    /**
     * Puts the flag back to false, its unset value, before the base reset.
     */
    @Override
    public DisclaimerCancelEpoxyModelBuilder reset() {
        super.setCancellable(false);
        super.reset();
        return this;
    }

    @Override
    public DisclaimerCancelEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.disclaimer_cancel;
    }

    /**
     * The parent is not used, and the holder starts empty.
     */
    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
