package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a date row holding a single date string. date() calls onMutation() before it
 * assigns, so Epoxy can flag a change made after the model was added to a controller.
 */
public class DateReimburseEpoxyModel extends DateItem implements GeneratedModel<DateItem.DateHolder> {
    @Override
    protected DateHolder createNewHolder(ViewParent viewParent) {
        return new DateHolder();
    }

    @Override
    public void handlePostBind(DateHolder dateHolder, int i) {
        // Both bind hooks fail if hashCode() no longer matches its value at add time, so the date
        // must be part of hashCode().
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DateHolder dateHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public DateReimburseEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DateReimburseEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public DateReimburseEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DateHolder dateHolder) {
        super.onVisibilityChanged(f, f2, i, i2, dateHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DateHolder dateHolder) {
        super.onVisibilityStateChanged(i, dateHolder);
    }

    @Override
    public DateReimburseEpoxyModel reset() {
        this.date = null;
        super.reset();
        return this;
    }

    @Override
    public DateReimburseEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public DateReimburseEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller first, then registered for Epoxy's debug
        // validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public DateReimburseEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public DateReimburseEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DateReimburseEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public DateReimburseEpoxyModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public DateReimburseEpoxyModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public DateReimburseEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateReimburseEpoxyModel) || !super.equals(obj)) {
            return false;
        }
        DateReimburseEpoxyModel dateReimburseEpoxyModel = (DateReimburseEpoxyModel) obj;
        dateReimburseEpoxyModel.getClass();
        // Two null dates count as equal. Otherwise String.equals applies, so the same text means
        // the same date.
        return this.date != null ? this.date.equals(dateReimburseEpoxyModel.date) : dateReimburseEpoxyModel.date == null;
    }

    @Override
    public int hashCode() {
        // Equals h·31^5 + date.hashCode(), with a null date counting as 0. For example, with h = 1
        // and a null date the result is 31^5 = 28629151.
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.date != null ? this.date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DateReimburseEpoxyModel_{date=" + this.date + "}" + super.toString();
    }

    public DateReimburseEpoxyModel date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public void unbind(DateHolder dateHolder) {
        super.unbind(dateHolder);
    }
}
