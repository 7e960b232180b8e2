package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;

import java.util.List;

/**
 * Chainable form of ActiivityTemplateEpoxyModel. Twelve fields take part in equals, hashCode and
 * reset. A field added to the base must be added to all three, or changes to it go unnoticed by
 * diffing and by the bind checks.
 */
public class ActivityTemplateEpoxyModelBuilder extends ActiivityTemplateEpoxyModel
        implements GeneratedModel<ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        // The hash recorded here is the baseline for handlePreBind and handlePostBind, so set
        // every field before adding the model.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Each setter calls onMutation before assigning. A model already added to a controller
     * therefore rejects the change instead of drifting away from what was bound.
     */
    public ActivityTemplateEpoxyModelBuilder backgroundUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder distance(String distanceValue) {
        onMutation();
        this.distanceValue = distanceValue;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder calories(String caloriesValue) {
        onMutation();
        this.caloriesValue = caloriesValue;
        return this;
    }

    /**
     * Writes minutesValue, which toString still labels activityTime.
     */
    public ActivityTemplateEpoxyModelBuilder activeMinutes(String activityTime) {
        onMutation();
        this.minutesValue = activityTime;
        return this;
    }

    /**
     * The Context takes part in equals and hashCode like any other field. Passing a different
     * Context object can mark the model changed even when every displayed value is the same.
     */
    public ActivityTemplateEpoxyModelBuilder context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder steps(String totalStepsValue) {
        onMutation();
        this.totalStepsValue = totalStepsValue;
        return this;
    }

    /**
     * The list is stored as given, not copied. equals and hashCode use the list's own element-wise
     * versions, so changing its contents after addTo changes the model's hash and trips the bind
     * checks.
     */
    public ActivityTemplateEpoxyModelBuilder weeklyData(List<List> threeDaysData) {
        onMutation();
        this.threeDaysData = threeDaysData;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder template(Template template) {
        onMutation();
        this.template = template;
        return this;
    }

    /**
     * Writes useAltFont, which toString labels fontChange.
     */
    public ActivityTemplateEpoxyModelBuilder alternateLayout(boolean fontChange) {
        onMutation();
        this.useAltFont = fontChange;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder screenTitle(String screenName) {
        onMutation();
        this.screenName = screenName;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder firstTimeLogin(boolean fitbit) {
        onMutation();
        isFitbit = fitbit;
        return this;
    }

    public ActivityTemplateEpoxyModelBuilder fitnessData(com.ixbelio.android.model.FitnessData fitnessData) {
        onMutation();
        this.fitnessData = fitnessData;
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder createNewHolder(ViewParent parent) {
        return new ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder();
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActivityTemplateEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActivityTemplateEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ActivityTemplateEpoxyModelBuilder that = (ActivityTemplateEpoxyModelBuilder) o;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (distanceValue != null ? !distanceValue.equals(that.distanceValue) : that.distanceValue != null) {
            return false;
        }
        if (caloriesValue != null ? !caloriesValue.equals(that.caloriesValue) : that.caloriesValue != null) {
            return false;
        }
        if (minutesValue != null ? !minutesValue.equals(that.minutesValue) : that.minutesValue != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (totalStepsValue != null ? !totalStepsValue.equals(that.totalStepsValue) : that.totalStepsValue != null) {
            return false;
        }
        if (threeDaysData != null ? !threeDaysData.equals(that.threeDaysData) : that.threeDaysData != null) {
            return false;
        }
        if (template != null ? !template.equals(that.template) : that.template != null) {
            return false;
        }
        // Booleans compare with ==. The object fields around them use a null-safe equals, under
        // which two nulls match and null against non-null does not.
        if (useAltFont != that.useAltFont) {
            return false;
        }
        if (screenName != null ? !screenName.equals(that.screenName) : that.screenName != null) {
            return false;
        }
        if (isFitbit != that.isFitbit) {
            return false;
        }
        if (fitnessData != null ? !fitnessData.equals(that.fitnessData) : that.fitnessData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // After the four zero slots, a base hash h reaches the field terms as h * 923521. The
        // twelve fields then follow in the same order as equals, each adding a factor of 31, with
        // int overflow wrapping.
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (distanceValue != null ? distanceValue.hashCode() : 0);
        result = 31 * result + (caloriesValue != null ? caloriesValue.hashCode() : 0);
        result = 31 * result + (minutesValue != null ? minutesValue.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (totalStepsValue != null ? totalStepsValue.hashCode() : 0);
        result = 31 * result + (threeDaysData != null ? threeDaysData.hashCode() : 0);
        result = 31 * result + (template != null ? template.hashCode() : 0);
        // Booleans hash as 1 or 0, matching their == comparison in equals.
        result = 31 * result + (useAltFont ? 1 : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        result = 31 * result + (isFitbit ? 1 : 0);
        result = 31 * result + (fitnessData != null ? fitnessData.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ActiivityTemplateEpoxyModel_{"
                + "imageUrl=" + imageUrl
                + ", distance=" + distanceValue
                + ", calories=" + caloriesValue
                + ", activityTime=" + minutesValue
                + ", context=" + context
                + ", totalSteps=" + totalStepsValue
                + ", threeDaysData=" + threeDaysData
                + ", template=" + template
                + ", fontChange=" + useAltFont
                + ", screenName=" + screenName
                + ", isFitbit=" + isFitbit
                + ", fitnessData=" + fitnessData
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder holder) {
        super.unbind(holder);
    }

    /**
     * This layout is inflated unless layout() was called with another resource.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_activity_template;
    }

    @Override
    public void handlePostBind(final ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyController, final ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Restores every field to its default (null or false) without calling onMutation, then clears
     * the base state.
     */
    @Override
    public ActivityTemplateEpoxyModelBuilder reset() {
        this.imageUrl = null;
        this.distanceValue = null;
        this.caloriesValue = null;
        this.minutesValue = null;
        this.context = null;
        this.totalStepsValue = null;
        this.threeDaysData = null;
        this.template = null;
        this.useAltFont = false;
        this.screenName = null;
        this.isFitbit = false;
        this.fitnessData = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
