package app.epoxy.models;

import app.epoxy.models.TotalDaysModel.TotalDaysHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for TotalDaysModel
 * <p/>
 **************************************************
 */
public class TotalDaysEpoxyModel extends TotalDaysModel implements GeneratedModel<TotalDaysHolder> {

    /**
     * Model for one total-days row. Its data is the two int fields read by getTotalDays and
     * getImageRes, and every setter returns this for chaining.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add, so the state recorded for the bind checks is the state the
        // controller now holds.
        addWithDebugValidation(controller);

    }


    @Override
    public TotalDaysEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(TotalDaysHolder holder) {
        super.unbind(holder);
    }


    /**
     * ***************************************
     * Equality considers only data fields of the model. If a field that is not part of the data of
     * the model changes it isn't included in the
     * diff of models.
     */
    @Override
    public boolean equals(Object o_) {
        if (o_ == this) return true;
        if (!(o_ instanceof TotalDaysEpoxyModel)) return false;
        if (!super.equals(o_)) return false;
        TotalDaysEpoxyModel that = (TotalDaysEpoxyModel) o_;
        // Ints compare by value. The base-model fields were already compared by super.equals
        // above.
        if (getTotalDays() != that.getTotalDays()) return false;
        if (getImageRes() != that.getImageRes()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms carry no data but still multiply the base hash by 31^4 = 923521.
        // Adding or dropping one changes every hash value, though not equality.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example: base hash 1, totalDays 2, imageRes 3 gives 923521, then 28629153, then
        // 887503746. Larger values wrap in int arithmetic.
        result = 31 * result + getTotalDays();
        result = 31 * result + getImageRes();
        return result;
    }

    @Override
    protected TotalDaysHolder createNewHolder(ViewParent parent) {
        return new TotalDaysHolder();
    }

    @Override
    public void handlePostBind(final TotalDaysHolder object, int position) {
        // Compares against the state recorded in addTo, so a setter called during bind fails here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final TotalDaysHolder object, final int position) {
        // Catches a change made after addTo but before binding, and reports the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public TotalDaysEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public TotalDaysEpoxyModel id(long id0) {
        super.id(id0);
        return this;
    }


    @Override
    public TotalDaysEpoxyModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }


    @Override
    public TotalDaysEpoxyModel id(CharSequence key0) {
        super.id(key0);
        return this;
    }


    @Override
    public TotalDaysEpoxyModel id(CharSequence key0, long id1) {
        super.id(key0, id1);
        return this;
    }


    @Override
    public TotalDaysEpoxyModel id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }


    @Override
    public TotalDaysEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    public TotalDaysEpoxyModel setNumber(
            int number) {
        // Must come before the write, so a model that is already added is rejected before its
        // state changes.
        this.onMutation();
        // This setter writes imageRes, and setImageLink below writes totalDays. equals, hashCode
        // and toString read both through their getters.
        super.setImageRes(number);
        return this;
    }


    @Override
    public TotalDaysEpoxyModel layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    public TotalDaysEpoxyModel setImageLink(
            int imageLink) {
        this.onMutation();
        super.setTotalDays(imageLink);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TotalDaysHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TotalDaysHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TotalDaysEpoxyModel reset() {
        // Zeroes both data fields before the base reset, so equals and hashCode see them as 0
        // afterwards.
        super.setTotalDays(0);
        super.setImageRes(0);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "TotalDaysEpoxyModel_{" +
                "number=" + getTotalDays() +
                ", imageLink=" + getImageRes() +
                "}" + super.toString();
    }

    @Override
    public TotalDaysEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public TotalDaysEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


}
