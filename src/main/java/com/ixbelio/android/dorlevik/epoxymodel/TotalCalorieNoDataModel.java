package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.timeline.ProgramActionListener;

/**
 * Epoxy model for the calorie card when there is no data. Its only own state is the listener.
 */
public class TotalCalorieNoDataModel extends TotalCalorieNoDataEpoxyModel implements GeneratedModel<TotalCalorieNoDataEpoxyModel.Holder> {
    
    @Override
    protected int getDefaultLayout() {
        return R.layout.total_calorie_burn_no_data_layout;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            final TotalCalorieNoDataEpoxyModel.Holder object,
            final int positionIndex) {
        {
            // Throws if the hash taken in addTo no longer matches, meaning the model was changed
            // after it was added.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionIndex);
        }
        
    }

    @Override
    public void handlePostBind(final TotalCalorieNoDataEpoxyModel.Holder object,
            final int positionIndex) {
        {
            // The same validation after binding detects a bind that changed this model.
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionIndex);
        }
        
    }

    @Override
    public void unbind(TotalCalorieNoDataEpoxyModel.Holder holder) {super.unbind(holder);}

    @Override
    public TotalCalorieNoDataModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Only narrows the return type to TotalCalorieNoDataModel for chained calls.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TotalCalorieNoDataModel show() {
        super.show();
        return this;
    }

    @Override
    public TotalCalorieNoDataModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel reset() {
        // The listener is cleared before super.reset, so a reused model keeps no callback.
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            TotalCalorieNoDataEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int totalViewHeight, int totalViewWidth,
            TotalCalorieNoDataEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public TotalCalorieNoDataModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TotalCalorieNoDataModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public TotalCalorieNoDataModel setListener(ProgramActionListener listener) {
        // onMutation precedes the assignment, so changing a model that is already added fails with
        // the old listener still in place.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must come after super.addTo, because it stores the hash that later bind checks compare
        // to.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TotalCalorieNoDataModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TotalCalorieNoDataModel that = (TotalCalorieNoDataModel) o;
        // Unlike the sibling models, the listener here is compared with its own equals. Whether a
        // new listener instance counts as a change depends on that equals.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adding 0 four times only multiplies the hash by 31^4 = 923521. A base hash of 1 becomes
        // 923521 before the listener term.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // listener.hashCode is used so the hash stays consistent with the equals above. A null
        // listener adds 0.
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TotalCalorieNoDataEpoxyModel_{" +
            "listener=" + listener +
            "}" + super.toString();
    }

    @Override
    protected TotalCalorieNoDataEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        // The parent is ignored. The holder's views are filled when it is bound.
        return new TotalCalorieNoDataEpoxyModel.Holder();
    }
}
