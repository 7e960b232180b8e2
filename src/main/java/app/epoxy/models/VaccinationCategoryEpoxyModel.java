package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.VaccinationCategory;

import app.dashboard.VaccinationCategoryListener;

/**
 * Category row built on the specialist model. setSpecialist stores a VaccinationCategory, and the
 * listener is compared only by presence.
 */
public class VaccinationCategoryEpoxyModel extends SpecialistModel implements GeneratedModel<SpecialistModel.SpecialistHolder> {



    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow the base addTo so the bind checks compare against the state just added.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(SpecialistHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SpecialistHolder holder, int position) {
        // Fails if a setter ran between being added and being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public VaccinationCategoryEpoxyModel hide() {
        super.hide();
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, SpecialistHolder holder2) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder2);
    }

    public void onVisibilityStateChanged(int visibilityState, SpecialistHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void unbind(SpecialistHolder holder) {
        super.unbind(holder);
    }

    public VaccinationCategoryEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public VaccinationCategoryEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public VaccinationCategoryEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public VaccinationCategoryEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public VaccinationCategoryEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public VaccinationCategoryEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public VaccinationCategoryEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public VaccinationCategoryEpoxyModel setSpecialist(VaccinationCategory specialist) {
        // onMutation precedes the write so changing a model already added to a controller is
        // reported.
        this.onMutation();
        this.specialist = specialist;
        return this;
    }

    public VaccinationCategoryEpoxyModel setListener(VaccinationCategoryListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    public String toString() {
        return "VaccinationCategoryEpoxyModel_{specialist=" + this.specialist + ", listener=" + this.listener + "}" + super.toString();
    }

    public VaccinationCategoryEpoxyModel reset() {
        // Nulls both attributes before the base reset so a reused instance starts empty.
        this.specialist = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public VaccinationCategoryEpoxyModel show() {
        super.show();
        return this;
    }

    public VaccinationCategoryEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public VaccinationCategoryEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VaccinationCategoryEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            VaccinationCategoryEpoxyModel that = (VaccinationCategoryEpoxyModel)o;
            // Null-safe check with the category's equals. Two null categories match.
            if (this.specialist != null) {
                if (!this.specialist.equals(that.specialist)) {
                    return false;
                }
            } else if (that.specialist != null) {
                return false;
            }

            // Listeners are compared only by whether they are set
            return (this.listener == null) == (that.listener == null);
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Zero steps only multiply by 31. Four of them scale the base hash by 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.specialist != null ? this.specialist.hashCode() : 0);
        // Listener presence adds 1 or 0, matching equals. Equal models must produce equal hashes.
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected SpecialistHolder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new SpecialistHolder();
    }
}
