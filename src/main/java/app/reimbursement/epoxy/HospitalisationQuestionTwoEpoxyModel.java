package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.epoxy.SELECTED_TIME_TYPE;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Admission-date row model. The dates and time type live in AdmissionDateModel and are reached
 * only through its getters and setters, while the listener is a field set here.
 */
public class HospitalisationQuestionTwoEpoxyModel extends AdmissionDateModel implements GeneratedModel<AdmissionDateModel.AdmissionDateHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records state after the parent add. handlePreBind and handlePostBind compare against it,
        // so a field left out of equals and hashCode could change without being caught.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(AdmissionDateModel.AdmissionDateHolder object) {
        super.unbind(object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, AdmissionDateModel.AdmissionDateHolder ref, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    protected AdmissionDateModel.AdmissionDateHolder createNewHolder(ViewParent viewParent) {
        return new AdmissionDateModel.AdmissionDateHolder();
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HospitalisationQuestionTwoEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        HospitalisationQuestionTwoEpoxyModel that = (HospitalisationQuestionTwoEpoxyModel) o;
        // listeners only count by whether they are set
        if ((listener == null) != (that.listener == null))
            return false;
        // Each value counts as equal when both sides are null or both match by equals. One null
        // and one set counts as a difference.
        if ((getAdmissionDate() != null ? !getAdmissionDate().equals(that.getAdmissionDate()) : that.getAdmissionDate() != null))
            return false;
        if ((getDischargeDate() != null ? !getDischargeDate().equals(that.getDischargeDate()) : that.getDischargeDate() != null))
            return false;
        if ((getTentativeDate() != null ? !getTentativeDate().equals(that.getTentativeDate()) : that.getTentativeDate() != null))
            return false;
        if ((getSelectedTimeType() != null ? !getSelectedTimeType().equals(that.getSelectedTimeType()) : that.getSelectedTimeType() != null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply the parent's hash by 31^4 = 923521 before the first
        // real field.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // Adds 1 when a listener is set and 0 otherwise. This keeps equal models hashing alike
        // even though equals ignores which listener it is.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (getAdmissionDate() != null ? getAdmissionDate().hashCode() : 0);
        result = 31 * result + (getDischargeDate() != null ? getDischargeDate().hashCode() : 0);
        result = 31 * result + (getTentativeDate() != null ? getTentativeDate().hashCode() : 0);
        result = 31 * result + (getSelectedTimeType() != null ? getSelectedTimeType().hashCode() : 0);
        return result;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public HospitalisationQuestionTwoEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public void handlePostBind(AdmissionDateModel.AdmissionDateHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AdmissionDateModel.AdmissionDateHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The 2 suffix keeps this apart from the parent's setAdmissionDate, which it calls only after
     * onMutation.
     */
    public HospitalisationQuestionTwoEpoxyModel setAdmissionDate2(String admissionDate) {
        onMutation();
        super.setAdmissionDate(admissionDate);
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public HospitalisationQuestionTwoEpoxyModel setDischargeDate2(String dischargeDate) {
        onMutation();
        super.setDischargeDate(dischargeDate);
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "HospitalisationQuestionTwoEpoxyModel_{" +
                "listener=" + listener +
                ", admissionDate=" + getAdmissionDate() +
                ", dischargeDate=" + getDischargeDate() +
                ", tentativeDate=" + getTentativeDate() +
                ", selectedTimeType=" + getSelectedTimeType() +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AdmissionDateModel.AdmissionDateHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public HospitalisationQuestionTwoEpoxyModel setTentativeDate2(String tentativeDate) {
        onMutation();
        super.setTentativeDate(tentativeDate);
        return this;
    }

    /**
     * Swapping one listener for another leaves equals and hashCode unchanged, so that change alone
     * does not make the model differ when diffed.
     */
    public HospitalisationQuestionTwoEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public HospitalisationQuestionTwoEpoxyModel reset() {
        listener = null;
        // Goes through the parent setters directly, so no mutation check runs while the model is
        // reset.
        super.setAdmissionDate(null);
        super.setDischargeDate(null);
        super.setTentativeDate(null);
        super.setSelectedTimeType(null);

        super.reset();
        return this;
    }

    /**
     * Like the date setters, it checks for mutation before delegating to the parent.
     */
    public HospitalisationQuestionTwoEpoxyModel setSelectedTimeType2(SELECTED_TIME_TYPE selectedTimeType) {
        onMutation();
        super.setSelectedTimeType(selectedTimeType);
        return this;
    }
}
