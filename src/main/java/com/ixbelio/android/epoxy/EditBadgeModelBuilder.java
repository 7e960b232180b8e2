package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Badge;

/**
 * Model for editing a badge.
 */
public class EditBadgeModelBuilder
        extends EditBadgeEpoxyModel
        implements GeneratedModel<EditBadgeEpoxyModel.EditBadgeEpoxyHolder> {

    /**
     * Callers chain the setters on a new instance and then add it to an EpoxyController with
     * addTo.
     */
    public EditBadgeModelBuilder() {
        super();
    }

    @Override
    public void addTo(EpoxyController modelList) {
        // super.addTo must run first so the model is in the controller before
        // addWithDebugValidation records its hash; handlePreBind and handlePostBind later compare
        // against that recorded value.
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    public EditBadgeModelBuilder badge(Badge badge) {
        // onMutation runs before the field changes so Epoxy can reject edits made after the model
        // was added to a controller; every setter keeps this order.
        this.onMutation();
        this.badge = badge;
        return this;
    }

    @Override
    public void unbind(EditBadgeEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public EditBadgeModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public EditBadgeModelBuilder layout(int arg) {
        super.layout(arg);
        return this;
    }

    @Override
    protected EditBadgeEpoxyHolder createNewHolder(ViewParent parent) {
        return new EditBadgeEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_edit_badge;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditBadgeEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, EditBadgeEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public EditBadgeModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditBadgeModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditBadgeModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditBadgeModelBuilder id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public EditBadgeModelBuilder id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public EditBadgeModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EditBadgeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public EditBadgeModelBuilder context(Context c) {
        this.onMutation();
        this.context = c;
        return this;
    }

    public EditBadgeModelBuilder gradient(GradientDrawable d) {
        this.onMutation();
        this.gradientBackground = d;
        return this;
    }

    @Override
    public EditBadgeModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EditBadgeModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public EditBadgeModelBuilder reset() {
        // Every field goes back to its starting value before super.reset(), so a reused builder
        // carries no badge, drawable, context or label into its next use.
        this.badge = null;
        this.gradientBackground = null;
        this.context = null;
        this.label = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final EditBadgeEpoxyHolder object, final int position) {
        // Throws if hashCode now differs from the value recorded in addTo, which means a setter
        // ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final EditBadgeEpoxyHolder object,
                               int position) {
        // The same check after binding: the bind code itself must not change any field that feeds
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditBadgeModelBuilder)) {
            return false;
        }
        // The base comparison runs first; the fields below only matter once that base state
        // matches.
        if (!super.equals(o)) {
            return false;
        }
        EditBadgeModelBuilder that = (EditBadgeModelBuilder) o;
        // Each field check is null-safe: two nulls match, and null against non-null does not.
        if (badge != null ? !badge.equals(that.badge) : that.badge != null) {
            return false;
        }
        if (gradientBackground != null ? !gradientBackground.equals(that.gradientBackground) : that.gradientBackground != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This hash is the change check for debug validation, so it must cover the same fields as
        // equals.
        int result = super.hashCode();
        // four always-empty slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked number: the four zero slots turn the base hash h into h * 923521 (31^4) before
        // badge is folded in; int overflow wraps, which is fine for a hash.
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + (gradientBackground != null ? gradientBackground.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditBadgeEpoxyModel_{" +
                "badge=" + badge +
                ", gradientDrawable=" + gradientBackground +
                ", context=" + context +
                ", type=" + label +
                "}" + super.toString();
    }
}
