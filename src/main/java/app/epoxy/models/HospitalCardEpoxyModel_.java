package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.CenterDetails;

/**
 * Chainable subclass of HospitalCardModel. Only centerDetails takes part in equality and
 * hashing, so the row rebinds only when those details differ.
 */
public class HospitalCardEpoxyModel_ extends HospitalCardModel
        implements GeneratedModel<HospitalCardModel.HospitalCardHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model must be added through super.addTo() first; the debug validation then records
        // its state for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HospitalCardEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HospitalCardModel that = (HospitalCardEpoxyModel_) o;
        CenterDetails details = this.centerDetails;
        CenterDetails otherDetails = that.centerDetails;
        // Both null counts as equal. Otherwise CenterDetails.equals decides, so its own fields
        // determine when the card rebinds.
        if (details != null ? !details.equals(otherDetails) : otherDetails != null) {
            return false;
        }
        return true;
    }

    public HospitalCardEpoxyModel_ centerDetails(CenterDetails centerDetails) {
        // onMutation() runs before the assignment so that replacing the details on an added model
        // is detected.
        onMutation();
        this.centerDetails = centerDetails;
        return this;
    }

    @Override
    protected HospitalCardModel.HospitalCardHolder createNewHolder(ViewParent parent) {
        return new HospitalCardModel.HospitalCardHolder();
    }

    @Override
    public void handlePostBind(HospitalCardModel.HospitalCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Four unhashed "+ 0" slots, then room for the details hash. Example: super.hashCode() 2
        // and null details give 2 * 31^5 = 57258302.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        CenterDetails details = this.centerDetails;
        return result + (details != null ? details.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HospitalCardModel.HospitalCardHolder holder,
            int position) {
        // Fails if centerDetails changed after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public HospitalCardEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, HospitalCardModel.HospitalCardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HospitalCardModel.HospitalCardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public HospitalCardEpoxyModel_ reset() {
        // Clears the details before super.reset(), so a reused card holds no previous hospital.
        centerDetails = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "HospitalCardEpoxyModel_{centerDetails=" + centerDetails + "}" + super.toString();
    }

    @Override
    public HospitalCardEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HospitalCardEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HospitalCardModel.HospitalCardHolder holder) {
        super.unbind(holder);
    }
}
