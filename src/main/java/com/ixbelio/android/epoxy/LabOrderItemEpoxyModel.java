package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * This chainable model for lab_order_item_new is diffed on title, subtitle and isOrderDetails on
 * top of the parent state. Each builder override returns this type, so calls chain without casts.
 */
public class LabOrderItemEpoxyModel extends LabOrderSummaryItem1EpoxyModel implements GeneratedModel<LabOrderSummaryItem1EpoxyModel.LabOrderSummaryItem1EpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so the validation snapshot is of the model as it was
        // actually added.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(LabOrderSummaryItem1EpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected LabOrderSummaryItem1EpoxyHolder createNewHolder(ViewParent parent) {
        return new LabOrderSummaryItem1EpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.lab_order_item_new;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final LabOrderSummaryItem1EpoxyHolder holder, final int position) {
        // The check compares hashCode with its value at addTo, so changing title, subtitle or
        // isOrderDetails after adding is reported here. The invoice slot is hashed as a constant,
        // so swapping the invoice interface is never caught.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final LabOrderSummaryItem1EpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public LabOrderItemEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof LabOrderItemEpoxyModel)) return false;
        // super.equals compares the shared model state first. A mismatch there ends the check
        // before any of this class's fields are read.
        if (!super.equals(o)) return false;

        LabOrderItemEpoxyModel that = (LabOrderItemEpoxyModel) o;

        // Two null titles count as equal, while a null and a non-null title never do.
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (patientName != null ? !patientName.equals(that.patientName) : that.patientName != null)
            return false;
        return buttonHidden == that.buttonHidden;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (patientName != null ? patientName.hashCode() : 0);
        // the invoice interface is not hashed
        result = 31 * result + 0;
        // Booleans hash as 1 or 0. For example, if super.hashCode() and every earlier slot give 0,
        // the result is 0 for false and 1 for true. Larger values overflow and wrap as int.
        result = 31 * result + (buttonHidden ? 1 : 0);
        return result;
    }


    @Override
    public LabOrderItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public LabOrderItemEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public LabOrderItemEpoxyModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public LabOrderItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabOrderItemEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LabOrderItemEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LabOrderItemEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public LabOrderItemEpoxyModel setTitle(final java.lang.String title) {
        // onMutation runs before the assignment, so if it rejects the change the old title stays
        // in place.
        onMutation();
        this.title = title;
        return this;
    }

    public LabOrderItemEpoxyModel setSubtitle(final java.lang.String subtitle) {
        onMutation();
        this.patientName = subtitle;
        return this;
    }

    public LabOrderItemEpoxyModel setOrderDetails(final boolean orderDetails) {
        onMutation();
        this.buttonHidden = orderDetails;
        return this;
    }

    @Override
    public LabOrderItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public LabOrderItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabOrderItemEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public LabOrderItemEpoxyModel reset() {
        // The fields are cleared before super.reset(), leaving null texts and isOrderDetails
        // false.
        this.title = null;
        this.patientName = null;
        this.buttonHidden = false;
        super.reset();
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, LabOrderSummaryItem1EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, LabOrderSummaryItem1EpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    @Override
    public String toString() {
        return "LabOrderSummaryItem1EpoxyModel_{" +
                "title=" + title +
                ", subtitle=" + patientName +
                ", labInvoiceInterface=" + null +
                ", isOrderDetails=" + buttonHidden +
                "}" + super.toString();
    }
}
