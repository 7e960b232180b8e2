package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.HowItWork;

/**
 * Model for one how-it-works entry. Besides the item, its position and the total count take part
 * in equality.
 */
public class HowItWorksSingleItemEpoxyModelBuilder extends HowItWorksSingleItemEpoxyModel implements GeneratedModel<HowItWorksSingleItemEpoxyModel.Holder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }


    /**
     * The item is kept as given, so later changes to it alter hashCode and trip the bind-time
     * check.
     */
    public HowItWorksSingleItemEpoxyModelBuilder setHowItWorkItem(HowItWork value) {
        onMutation();
        this.howItWorkItem = value;
        return this;
    }


    @Override
    public HowItWorksSingleItemEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    /**
     * The value is stored through setItemCount. toString labels it totalItems, while equals and
     * hashCode read getItemCount.
     */
    public HowItWorksSingleItemEpoxyModelBuilder setTotalItems(int value) {
        onMutation();
        super.setItemCount(value);
        return this;
    }
    /**
     * The value is stored through the base setPosition, after onMutation, like every other setter
     * here.
     */
    public HowItWorksSingleItemEpoxyModelBuilder setPosition2(int value) {
        onMutation();
        super.setPosition(value);
        return this;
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
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HowItWorksSingleItemEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HowItWorksSingleItemEpoxyModelBuilder that = (HowItWorksSingleItemEpoxyModelBuilder) o;
        // Compared as plain ints, so the same item at a new position or with a new total is a
        // different model and is rebound.
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getItemCount() != that.getItemCount()) {
            return false;
        }
        if (howItWorkItem == null ? that.howItWorkItem != null : !howItWorkItem.equals(that.howItWorkItem)) {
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
        // Example: with position 2, item count 5 and a null item, the tail adds 2·31² + 5·31 + 0 =
        // 2077 on top of super.hashCode()·31^7.
        result = 31 * result + getPosition();
        result = 31 * result + getItemCount();
        result = 31 * result + (howItWorkItem != null ? howItWorkItem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HowItWorksSingleItemEpoxyModel_{" +
                "position=" + getPosition() +
                ", totalItems=" + getItemCount() +
                ", howItWorkItem=" + howItWorkItem +
                "}" + super.toString();
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public HowItWorksSingleItemEpoxyModelBuilder reset() {
        // Position and count go back to 0 through the base setters directly. This skips the
        // onMutation calls made by setPosition2 and setTotalItems.
        super.setPosition(0);
        super.setItemCount(0);
        this.howItWorkItem = null;
        super.reset();
        return this;
    }
}
