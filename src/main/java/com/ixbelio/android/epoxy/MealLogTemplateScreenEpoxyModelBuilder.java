package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Template;

/**
 * Model bound to layout meal_log_template. Template, Context and screen name all take part in
 * equality, so a change to any of them rebinds the row.
 */
public class MealLogTemplateScreenEpoxyModelBuilder extends MealLogTemplateEpoxyModel
        implements GeneratedModel<MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the hash when the model is added. Setters called after this point make the
        // bind-time validation fail.
        addWithDebugValidation(controller);
    }

    public MealLogTemplateScreenEpoxyModelBuilder context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check is against this subclass. A plain MealLogTemplateEpoxyModel with
        // the same fields is never equal to this model.
        if (!(o instanceof MealLogTemplateScreenEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        MealLogTemplateScreenEpoxyModelBuilder that = (MealLogTemplateScreenEpoxyModelBuilder) o;
        // Template is compared with its own equals. A new Template object that does not compare
        // equal marks the model as changed.
        if (template != null ? !template.equals(that.template) : that.template != null) {
            return false;
        }
        // The Context is part of equality, so supplying a different Context instance counts as a
        // change even when the template is the same.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (screenName != null ? !screenName.equals(that.screenName) : that.screenName != null) {
            return false;
        }
        return true;
    }

    @Override
    protected MealLogTemplateEpoxyHolder createNewHolder(ViewParent parent) {
        return new MealLogTemplateEpoxyHolder();
    }

    @Override
    public void handlePostBind(final MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.meal_log_template;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder object,
                              final int position) {
        // Fails if template, context or screenName changed after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields compared in equals, with null contributing 0, so equal models
        // produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (template != null ? template.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        return result;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Nulls all three fields before the base reset, so a reused model does not keep an earlier
     * Context.
     */
    @Override
    public MealLogTemplateScreenEpoxyModelBuilder reset() {
        template = null;
        context = null;
        screenName = null;
        super.reset();
        return this;
    }

    /**
     * onMutation must come before the write, so renaming the screen on a model already added is
     * reported.
     */
    public MealLogTemplateScreenEpoxyModelBuilder screenTitle(String screenName) {
        onMutation();
        this.screenName = screenName;
        return this;
    }

    @Override
    public String toString() {
        return "MealLogTemplateEpoxyModel_{" + "template=" + template + ", context=" + context + ", screenName=" + screenName + "}"
                + super.toString();
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MealLogTemplateScreenEpoxyModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public MealLogTemplateScreenEpoxyModelBuilder template(Template template) {
        onMutation();
        this.template = template;
        return this;
    }

    @Override
    public void unbind(MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder holder) {
        super.unbind(holder);
    }
}
