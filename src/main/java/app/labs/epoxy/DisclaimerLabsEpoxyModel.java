package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * Epoxy model that shows a list of disclaimer strings through DisclaimerListModel. Every chained
 * setter returns this type, so calls can keep chaining.
 */
public class DisclaimerLabsEpoxyModel extends DisclaimerListModel implements GeneratedModel<DisclaimerListModel.DisclaimerListHolder> {
    /**
     * Lets super register the model with the controller, then runs Epoxy's debug checks on it.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Equal only when the base state matches and the disclaimer lists are equal element by
     * element, in order. A null list equals only another null list.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisclaimerLabsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DisclaimerLabsEpoxyModel that = (DisclaimerLabsEpoxyModel) o;
        if (disclaimers != null ? !disclaimers.equals(that.disclaimers) : that.disclaimers != null) {
            return false;
        }
        return true;
    }

    @Override
    protected DisclaimerListHolder createNewHolder(ViewParent parent) {
        return new DisclaimerListHolder();
    }

    /**
     * onMutation runs before the assignment, so Epoxy can reject edits after the model is added.
     * The list is stored as given; changing its contents later changes the hash that the bind
     * checks compare.
     */
    public DisclaimerLabsEpoxyModel setDisclaimers(List<String> disclaimers) {
        onMutation();
        this.disclaimers = disclaimers;
        return this;
    }

    /**
     * Fails if the model's state changed during the bind call.
     */
    @Override
    public void handlePostBind(DisclaimerListHolder DisclaimerListHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * The "+ 0" steps only multiply by 31. With a null list the result is super.hashCode() * 31^5,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + (disclaimers != null ? disclaimers.hashCode() : 0);
        return hashCode;
    }

    /**
     * Fails if the model changed between being added and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DisclaimerListHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DisclaimerLabsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DisclaimerListHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DisclaimerListHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DisclaimerLabsEpoxyModel reset() {
        disclaimers = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "DisclaimerLabsEpoxyModel_{" +
                "disclaimers=" + disclaimers +
                "}" +
                super.toString();
    }

    @Override
    public DisclaimerLabsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DisclaimerLabsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(DisclaimerListHolder holder) {
        super.unbind(holder);
    }
}
