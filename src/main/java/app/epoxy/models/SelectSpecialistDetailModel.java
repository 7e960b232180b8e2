package app.epoxy.models;

import android.view.ViewParent;

import app.dashboard.ClinicListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ClinicData;

public class SelectSpecialistDetailModel extends ClinicRoutineModel implements GeneratedModel<ClinicRoutineModel.ClinicRoutineHolder> {

    public SelectSpecialistDetailModel setClinicData(ClinicData clinicData) {
        onMutation();
        this.clinicData = clinicData;
        return this;
    }

    public SelectSpecialistDetailModel setListener(ClinicListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ClinicRoutineHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClinicRoutineHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SelectSpecialistDetailModel reset() {
        this.clinicData = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public SelectSpecialistDetailModel show() {
        super.show();
        return this;
    }

    @Override
    public SelectSpecialistDetailModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectSpecialistDetailModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ClinicRoutineHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectSpecialistDetailModel)) return false;
        if (!super.equals(o)) return false;

        SelectSpecialistDetailModel that = (SelectSpecialistDetailModel) o;

        if (clinicData != null ? !clinicData.equals(that.clinicData) : that.clinicData != null)
            return false;
        // Listeners only count by whether they are set.
        if ((listener == null) != (that.listener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (clinicData != null ? clinicData.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected ClinicRoutineHolder createNewHolder(ViewParent parent) {
        return new ClinicRoutineHolder();
    }

    @Override
    public void handlePostBind(ClinicRoutineHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBus, ClinicRoutineHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelectSpecialistDetailModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SelectSpecialistDetailModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "SelectSpecialistDetailEpoxyModel_" + "{"
                + "clinicData=" + clinicData
                + ", listener=" + listener
                + "}" + super.toString();
    }

    @Override
    public SelectSpecialistDetailModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectSpecialistDetailModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectSpecialistDetailModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SelectSpecialistDetailModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SelectSpecialistDetailModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SelectSpecialistDetailModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
