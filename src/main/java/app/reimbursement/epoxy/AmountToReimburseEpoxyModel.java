package app.reimbursement.epoxy;

import android.text.Editable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Model for the amount-to-reimburse input. The final claim amount goes through setText, while
 * equality, the hash and toString read it back with getText().
 */
public class AmountToReimburseEpoxyModel extends AmountInputModel implements GeneratedModel<AmountInputModel.AmountInputHolder> {

    @Override
    public AmountToReimburseEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Adds this model and runs the debug validation on it.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected AmountInputModel.AmountInputHolder createNewHolder(ViewParent parent) {
        return new AmountInputModel.AmountInputHolder();
    }

    @Override
    public void unbind(AmountInputModel.AmountInputHolder holder) {
        super.unbind(holder);
    }

    /**
     * Set the layout for this model.
     */
    @Override
    public AmountToReimburseEpoxyModel layout(int res) {
        super.layout(res);
        return this;
    }

    /**
     * Store date
     *
     * @param date
     */
    public AmountToReimburseEpoxyModel setDate(String date) {
        // onMutation comes before every write, so a change to a model already added is reported
        // before the field changes.
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * Final claim amount
     *
     * @param finalClaimAmount
     */
    public AmountToReimburseEpoxyModel setFinalClaimAmount(Editable finalClaimAmount) {
        onMutation();
        // The amount is passed to setText instead of being assigned to a field of this class.
        super.setText(finalClaimAmount);
        return this;
    }

    public AmountToReimburseEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AmountToReimburseEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        AmountToReimburseEpoxyModel that = (AmountToReimburseEpoxyModel) o;
        // Only whether the listener is null is compared, so a different non-null listener leaves
        // the models equal.
        if ((listener == null) != (that.listener == null)) return false;
        // The amount is compared through getText(), and a null text matches only null.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null)
            return false;
        // The date is compared as a string, so the same date written differently does not match.
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (listener != null ? 1 : 0);
        // getText() adds the same value that equals compares, which keeps the hash consistent with
        // equals.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        // Example with super hash 0, no listener, null text and date "1": every step stays 0 until
        // the last, which is 0 * 31 + 49 = 49.
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, AmountInputModel.AmountInputHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AmountInputModel.AmountInputHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "AmountToReimburseEpoxyModel_{listener=" + listener + ", finalClaimAmount=" + getText() + ", date=" + date + "}" + super.toString();
    }

    @Override
    public AmountToReimburseEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel reset() {
        listener = null;
        // The amount is cleared through setText(null) along with the other fields, and all of
        // them are cleared before super.reset() runs.
        super.setText(null);
        date = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AmountInputModel.AmountInputHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AmountInputModel.AmountInputHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AmountToReimburseEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AmountToReimburseEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
