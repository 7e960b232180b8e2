package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.Step;
import com.ixbelio.android.R;

/**
 * Builder over HowItWorksStepsEpoxyModel holding a single Step. Equality, hashing and the bind
 * checks follow that Step.
 */
public class HowItWorksStepsEpoxyModelBuilder extends HowItWorksStepsEpoxyModel
        implements GeneratedModel<HowItWorksStepsEpoxyModel.Holder> {

    /**
     * Adding records the current state for the bind checks. Set the step first.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Only another instance of this builder can be equal. A null step equals only a null step, and
     * otherwise Step.equals decides whether Epoxy rebinds.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HowItWorksStepsEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        HowItWorksStepsEpoxyModelBuilder that = (HowItWorksStepsEpoxyModelBuilder) o;
        if (step != null ? !step.equals(that.step) : that.step != null) return false;
        return true;
    }

    /**
     * This must agree with equals. A null step adds 0, so the result is super's hash times 31^5.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (step != null ? step.hashCode() : 0);
        return result;
    }

    /**
     * Throws if the model changed while it was being bound.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a change made between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "HowItWorksStepsEpoxyModel_{"
                + "step=" + step
                + "}" + super.toString();
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    /**
     * These overrides only narrow the return type for chaining.
     */
    @Override
    public HowItWorksStepsEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The Step reference is stored as given, and null is accepted. onMutation runs first, so the
     * change fails once the model is in a controller.
     */
    public HowItWorksStepsEpoxyModelBuilder setStep(Step step) {
        onMutation();
        this.step = step;
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the step to null, its unset value, before the base reset.
     */
    @Override
    public HowItWorksStepsEpoxyModelBuilder reset() {
        this.step = null;
        super.reset();
        return this;
    }

    @Override
    public HowItWorksStepsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.how_it_works_steps;
    }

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
