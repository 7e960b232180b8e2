package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Row model for an editable activity entry. Setter names differ from the fields they write:
 * activeMinutes fills minutes and alternateLayout fills boldStyle. All eight fields take part in
 * equals, hashCode, toString and reset.
 */
public class EditActivityTemplateEpoxyModelBuilder extends EditActivityEpoxyModel
        implements GeneratedModel<EditActivityEpoxyModel.EditActivityEpoxyHolder> {
    @Override
    public EditActivityTemplateEpoxyModelBuilder show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public EditActivityTemplateEpoxyModelBuilder steps(String steps) {
        // onMutation runs before each write, so a change after the model joined a controller is
        // rejected before the value is stored.
        this.onMutation();
        this.totalSteps = steps;
        return this;
    }

    @Override
    public void unbind(EditActivityEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // super.addTo adds the model, then addWithDebugValidation captures its state. Any later
        // change is reported by the pre-bind and post-bind checks.
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    public EditActivityTemplateEpoxyModelBuilder activeMinutes(String activityTime) {
        this.onMutation();
        this.minutes = activityTime;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof EditActivityTemplateEpoxyModelBuilder)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            EditActivityEpoxyModel model = (EditActivityTemplateEpoxyModelBuilder) other;
            model.getClass();
            // Null and an empty string are different values here, so switching between them counts
            // as a change and rebinds the row.
            if (this.imageUrl != null) {
                if (!this.imageUrl.equals(model.imageUrl)) {
                    return false;
                }
            } else if (model.imageUrl != null) {
                return false;
            }

            if (this.distance != null) {
                if (!this.distance.equals(model.distance)) {
                    return false;
                }
            } else if (model.distance != null) {
                return false;
            }

            if (this.calories != null) {
                if (!this.calories.equals(model.calories)) {
                    return false;
                }
            } else if (model.calories != null) {
                return false;
            }

            if (this.minutes != null) {
                if (!this.minutes.equals(model.minutes)) {
                    return false;
                }
            } else if (model.minutes != null) {
                return false;
            }

            // Context is compared with equals. Two otherwise identical rows built with different
            // Context objects therefore count as changed and are rebound.
            if (this.context != null) {
                if (!this.context.equals(model.context)) {
                    return false;
                }
            } else if (model.context != null) {
                return false;
            }

            if (this.totalSteps != null) {
                if (!this.totalSteps.equals(model.totalSteps)) {
                    return false;
                }
            } else if (model.totalSteps != null) {
                return false;
            }

            if (this.date != null) {
                if (!this.date.equals(model.date)) {
                    return false;
                }
            } else if (model.date != null) {
                return false;
            }

            // boldStyle is a primitive compared with !=. A true and false pair makes two rows
            // differ even when every string matches.
            if (this.boldStyle != model.boldStyle) {
                return false;
            } else {
                return true;
            }
        }
    }

    public EditActivityTemplateEpoxyModelBuilder calories(String calories) {
        this.onMutation();
        this.calories = calories;
        return this;
    }

    public EditActivityTemplateEpoxyModelBuilder context(Context context) {
        this.onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_activity_edit_template;
    }

    @Override
    protected EditActivityEpoxyHolder createNewHolder(ViewParent parent) {
        return new EditActivityEpoxyHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int imageUrlHash = this.imageUrl != null ? this.imageUrl.hashCode() : 0;
        int distanceHash = this.distance != null ? this.distance.hashCode() : 0;
        int caloriesHash = this.calories != null ? this.calories.hashCode() : 0;
        int minutesHash = this.minutes != null ? this.minutes.hashCode() : 0;
        int contextHash = this.context != null ? this.context.hashCode() : 0;
        int totalStepsHash = this.totalSteps != null ? this.totalSteps.hashCode() : 0;
        int dateHash = this.date != null ? this.date.hashCode() : 0;
        // Fields are folded in the same order equals checks them, with boldStyle last as 1 or 0.
        // Example: super.hashCode() 0, all strings null and boldStyle true give 1, since every
        // earlier term is zero.
        return (((((((((((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + imageUrlHash) * 31 + distanceHash) * 31 + caloriesHash) * 31 + minutesHash) * 31 + contextHash) * 31 + totalStepsHash) * 31 + dateHash) * 31 + (this.boldStyle ? 1 : 0);
    }

    public EditActivityTemplateEpoxyModelBuilder date(String date) {
        this.onMutation();
        this.date = date;
        return this;
    }

    public EditActivityTemplateEpoxyModelBuilder distance(String distance) {
        this.onMutation();
        this.distance = distance;
        return this;
    }

    public EditActivityTemplateEpoxyModelBuilder alternateLayout(boolean fontChange) {
        this.onMutation();
        this.boldStyle = fontChange;
        return this;
    }

    public EditActivityTemplateEpoxyModelBuilder backgroundUrl(String imageUrl) {
        this.onMutation();
        this.imageUrl = imageUrl;
        return  this;
    }

    @Override
    public void handlePostBind(EditActivityEpoxyHolder holder, int position) {
        // Catches a setter called during bind, which would make the state recorded at add time
        // stale.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EditActivityEpoxyHolder holder, int position) {
        // Fails when a setter ran between adding the model to the controller and binding it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        return "EditActivityEpoxyModel_{imageUrl=" + this.imageUrl + ", distance=" + this.distance + ", calories=" + this.calories + ", activityTime=" + this.minutes + ", context=" + this.context + ", totalSteps=" + this.totalSteps + ", date=" + this.date + ", fontChange=" + this.boldStyle + "}" + super.toString();
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EditActivityEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditActivityEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder reset() {
        this.imageUrl = null;
        this.distance = null;
        this.calories = null;
        this.minutes = null;
        this.context = null;
        this.totalSteps = null;
        this.date = null;
        // Strings go back to null and the flag to false before super.reset(), so a reused model
        // keeps no earlier row's values.
        this.boldStyle = false;
        super.reset();
        return this;
    }

    @Override
    public EditActivityTemplateEpoxyModelBuilder show() {
        super.show();
        return this;
    }
}
