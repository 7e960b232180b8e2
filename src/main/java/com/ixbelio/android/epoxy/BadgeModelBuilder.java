package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Badge;
import com.ixbelio.android.model.Template;

/**
 * Epoxy model for a single badge, bound to layout_badge by default. gradient() stores into
 * background; the other setters share their field's name.
 */
public class BadgeModelBuilder extends BadgeEpoxyModel
        implements GeneratedModel<BadgeEpoxyModel.BadgeEpoxyHolder> {

    public BadgeModelBuilder() {
        super();
    }

    /**
     * Overridden only to narrow the return type, so id(..) chains into the badge setters.
     */
    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder id(long id) {
        super.id(id);
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder id(CharSequence key) {
        super.id(key);
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder id(Number... ids) {
        super.id(ids);
        return (BadgeModelBuilder) this;
    }

    /**
     * Each setter calls onMutation before writing, which catches changes made after the model was
     * added to a controller.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder badge(Badge badge) {
        onMutation();
        this.badge = badge;
        return (BadgeModelBuilder) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder gradient(GradientDrawable gradientDrawable) {
        onMutation();
        this.background = gradientDrawable;
        return (BadgeModelBuilder) this;
    }

    /**
     * The Context is held by the model and takes part in equals and hashCode, so passing a
     * different Context makes the row differ.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder context(Context context) {
        onMutation();
        this.context = context;
        return (BadgeModelBuilder) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder template(Template template) {
        onMutation();
        this.template = template;
        return (BadgeModelBuilder) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder screenTitle(String screenName) {
        onMutation();
        this.screenName = screenName;
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder,
            final BadgeEpoxyModel.BadgeEpoxyHolder object, final int position) {
        // Fails if any of the five fields changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public BadgeModelBuilder show() {
        super.show();
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public BadgeModelBuilder show(boolean show) {
        super.show(show);
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public BadgeModelBuilder hide() {
        super.hide();
        return (BadgeModelBuilder) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final BadgeEpoxyModel.BadgeEpoxyHolder object, final int position) {
        // The same check after binding, which catches fields set during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BadgeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return (BadgeModelBuilder) this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add has to come first so that the validation records the state once added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(BadgeEpoxyModel.BadgeEpoxyHolder object) {
        super.unbind(object);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_badge;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BadgeEpoxyModel.BadgeEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BadgeEpoxyModel.BadgeEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public BadgeModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return (BadgeModelBuilder) this;
    }

    @Override
    protected BadgeEpoxyModel.BadgeEpoxyHolder createNewHolder(ViewParent parent) {
        return new BadgeEpoxyModel.BadgeEpoxyHolder();
    }

    /**
     * background and context are compared with equals. For types that keep Object's identity
     * equality, a new instance on each build marks the row changed and rebinds it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BadgeModelBuilder)) return false;
        if (!super.equals(o)) return false;
        BadgeModelBuilder that = (BadgeModelBuilder) o;
        if (badge != null ? !badge.equals(that.badge) : that.badge != null) return false;
        if (background != null ? !background.equals(that.background) : that.background != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (template != null ? !template.equals(that.template) : that.template != null) {
            return false;
        }
        return screenName != null ? screenName.equals(that.screenName) : that.screenName == null;
    }

    @Override
    public int hashCode() {
        // Covers all five fields that equals compares. A null field adds 0, so a null badge and a
        // badge whose hashCode is 0 hash alike.
        int result = super.hashCode();
        // Four empty slots of the generated hash layout, each contributing zero.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + (background != null ? background.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (template != null ? template.hashCode() : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels are the builder names, so gradientDrawable prints the background field.
        return "BadgeEpoxyModel_{" +
                "badge=" + badge +
                ", gradientDrawable=" + background +
                ", context=" + context +
                ", template=" + template +
                ", screenName=" + screenName +
                "}" + super.toString();
    }

    @Override
    public BadgeModelBuilder reset() {
        // All five fields are cleared directly to null before the base class resets its own state.
        badge = null;
        background = null;
        context = null;
        template = null;
        screenName = null;
        super.reset();
        return this;
    }
}
