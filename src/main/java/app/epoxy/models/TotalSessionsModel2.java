package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Session-count model built on TotalSessionsModel. The count and the image resource id are the two
 * values compared.
 */
public class TotalSessionsModel2 extends TotalSessionsModel implements GeneratedModel<TotalSessionsModel.TotalSessionsHolder> {


    @Override public TotalSessionsModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override public void unbind(TotalSessionsModel.TotalSessionsHolder holder) {
        super.unbind(holder);
    }

    @Override protected TotalSessionsHolder createNewHolder(ViewParent parent) {
        return new TotalSessionsHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then its hash is recorded so the bind checks can catch later
        // setter calls.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(TotalSessionsHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, TotalSessionsHolder holder, int position) {
        // Fails if setNumber or setImageLink ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public TotalSessionsModel2 hide() {
        super.hide();
        return this;
    }

    @Override public TotalSessionsModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override public TotalSessionsModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public TotalSessionsModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public TotalSessionsModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override public TotalSessionsModel2 id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override public TotalSessionsModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Takes an int resource id, not a link, and stores it through setImageResId. toString prints
     * it under the label imageLink.
     */
    public TotalSessionsModel2 setImageLink(int imageResId) {
        onMutation();
        super.setImageResId(imageResId);
        return this;
    }

    @Override public TotalSessionsModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "TotalSessionsEpoxyModel_{"
                + "number=" + getCount()
                + ", imageLink=" + getImageResId()
                + "}" + super.toString();
    }

    /**
     * Stores the value through setCount. toString prints it under the label number.
     */
    public TotalSessionsModel2 setNumber(int count) {
        onMutation();
        super.setCount(count);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TotalSessionsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TotalSessionsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override public TotalSessionsModel2 reset() {
        // Zero for both values matches a fresh instance. The base state is cleared afterwards.
        super.setCount(0);
        super.setImageResId(0);
        super.reset();
        return this;
    }

    @Override public TotalSessionsModel2 show() {
        super.show();
        return this;
    }

    @Override public TotalSessionsModel2 show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TotalSessionsModel2)) return false;
        if (!super.equals(o)) return false;
        TotalSessionsModel2 that = (TotalSessionsModel2) o;
        // Both the count and the image id must match. Changing either one makes the models unequal
        // and rebinds the row.
        if (getCount() != that.getCount()) return false;
        return getImageResId() == that.getImageResId();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Ints are added directly. Count 3 with id 5 gives 961 × previous + 31 × 3 + 5, that is
        // 961 × previous + 98.
        result = 31 * result + getCount();
        result = 31 * result + getImageResId();
        return result;
    }
}
