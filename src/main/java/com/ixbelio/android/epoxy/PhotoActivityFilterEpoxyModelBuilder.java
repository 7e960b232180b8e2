package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the photo activity filter card. Its four String fields (distance, calories,
 * totalSteps, date) and the Context all count toward equality.
 */
public class PhotoActivityFilterEpoxyModelBuilder extends PhotoActivityFilterEpoxyModel implements GeneratedModel<PhotoActivityFilterEpoxyModel.PhotoActivityFilterEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash recorded here covers all five fields. Changing any of them after adding fails
        // at bind time.
        addWithDebugValidation(controller);
    }

    @Override
    protected PhotoActivityFilterEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new PhotoActivityFilterEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when layout() has not been called with another resource.
        return R.layout.layout_photo_activity_filter;
    }

    public PhotoActivityFilterEpoxyModelBuilder setCalories(String calories) {
        // onMutation comes before the write, so a model already added is flagged before its state
        // changes.
        onMutation();
        this.calories = calories;
        return this;
    }


    @Override
    public PhotoActivityFilterEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    public PhotoActivityFilterEpoxyModelBuilder setContext(Context value) {
        // The Context takes part in equals and hashCode. Passing a Context that is not equal to
        // the previous one makes the model differ and be rebound.
        onMutation();
        this.context = value;
        return this;
    }
    public PhotoActivityFilterEpoxyModelBuilder setDate(String date) {
        onMutation();
        this.date = date;
        return this;
    }
    public PhotoActivityFilterEpoxyModelBuilder setDistance(String value) {
        onMutation();
        this.distance = value;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PhotoActivityFilterEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoActivityFilterEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(PhotoActivityFilterEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PhotoActivityFilterEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PhotoActivityFilterEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PhotoActivityFilterEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PhotoActivityFilterEpoxyModelBuilder that = (PhotoActivityFilterEpoxyModelBuilder) o;
        // Strings compare by value, so rebuilding the model with the same text keeps it equal and
        // avoids a rebind.
        if (distance == null ? that.distance != null : !distance.equals(that.distance)) {
            return false;
        }
        if (calories == null ? that.calories != null : !calories.equals(that.calories)) {
            return false;
        }
        if (context == null ? that.context != null : !context.equals(that.context)) {
            return false;
        }
        if (totalSteps == null ? that.totalSteps != null : !totalSteps.equals(that.totalSteps)) {
            return false;
        }
        if (date == null ? that.date != null : !date.equals(that.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The order is distance, calories, context, totalSteps, date, each step multiplying by 31.
        // With every field null, the result is super.hashCode()·31^9 in wrapping int arithmetic.
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (calories != null ? calories.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (totalSteps != null ? totalSteps.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhotoActivityFilterEpoxyModel_{" +
                "distance=" + distance +
                ", calories=" + calories +
                ", context=" + context +
                ", totalSteps=" + totalSteps +
                ", date=" + date +
                "}" + super.toString();
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public PhotoActivityFilterEpoxyModelBuilder reset() {
        // Every field returns to null, totalSteps included, so a reset model matches a fresh one.
        this.distance = null;
        this.calories = null;
        this.context = null;
        this.totalSteps = null;
        this.date = null;
        super.reset();
        return this;
    }

    /**
     * Same pattern as the other setters: onMutation first, then the write. totalSteps is compared
     * and hashed like the other strings.
     */
    public PhotoActivityFilterEpoxyModelBuilder setTotalSteps(String totalSteps) {
        onMutation();
        this.totalSteps = totalSteps;
        return this;
    }
}
