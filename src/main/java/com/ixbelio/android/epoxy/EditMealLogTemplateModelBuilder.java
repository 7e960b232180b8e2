package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Meal;

/**
 * Row model for editing a meal log template. Only meal and context take part in equals and
 * hashCode.
 */
public class EditMealLogTemplateModelBuilder extends EditMealLogTemplateEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<EditMealLogTemplateEpoxyModel.EditMealLogTemplateEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public EditMealLogTemplateModelBuilder context(Context ctx) {
        onMutation();
        // onMutation runs before assignment so a change after addTo is caught before the field
        // moves.
        this.context = ctx;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EditMealLogTemplateModelBuilder)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        EditMealLogTemplateModelBuilder that = (EditMealLogTemplateModelBuilder) o;

        if (meal != null ? !meal.equals(that.meal) : that.meal != null) {
            return false;
        }
        // The Context is compared with equals, so passing another Context instance makes the model
        // unequal.
        return !(context != null ? !context.equals(that.context) : that.context != null);
    }

    @Override
    protected EditMealLogTemplateEpoxyHolder createNewHolder(ViewParent parent) {
        return new EditMealLogTemplateEpoxyHolder();
    }

    @Override
    public void handlePostBind(EditMealLogTemplateEpoxyHolder holder, int position) {
        // This fails if meal or context changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.edit_meal_log_template;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, EditMealLogTemplateEpoxyHolder holder, int position) {
        // This fails if a setter ran after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The parent hash is multiplied by 31^4, then meal and context are folded in. A parent
        // hash of 1 with null meal and null context gives 31^6 = 887503681.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (meal != null ? meal.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        return result;
    }

    @Override
    public EditMealLogTemplateModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public EditMealLogTemplateModelBuilder meal(Meal meal) {
        onMutation();
        this.meal = meal;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, EditMealLogTemplateEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditMealLogTemplateEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EditMealLogTemplateModelBuilder reset() {
        // Both fields are cleared before the parent reset, so a reset model holds no Context.
        meal = null;
        context = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "EditMealLogTemplateEpoxyModel_{" +
                "meal=" + meal +
                ", context=" + context +
                "}" + super.toString();
    }

    @Override
    public EditMealLogTemplateModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EditMealLogTemplateModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EditMealLogTemplateEpoxyHolder holder) {
        super.unbind(holder);
    }
}
