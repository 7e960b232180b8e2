package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.RecentOnlineConsultation;
import com.ixbelio.akzo_reimbursement.pojo.SelectedLocationModel;

import java.util.List;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Row for choosing an appointment type. It compares location, listener presence, past
 * consultations, the selected consultation and the addressMandatory flag.
 */
public class AppointmentTypeSelectionEpoxyModel extends OnlineConsultationModel
                implements GeneratedModel<OnlineConsultationModel.OnlineConsultationHolder> {

    /**
     * The flag is stored as the superclass's optionalHidden. Equals, hashCode and toString read
     * isOptionalHidden(), and reset returns it to false.
     */
    public AppointmentTypeSelectionEpoxyModel setAddressMandatory(boolean addressMandatory) {
        onMutation();
        super.setOptionalHidden(addressMandatory);
        return this;
    }


    @Override
    protected OnlineConsultationHolder createNewHolder(ViewParent parent) {
        return new OnlineConsultationHolder();
    }

    /**
     * Fails when the hash no longer matches the one recorded in addTo, which happens if the model
     * changed during binding.
     */
    @Override
    public void handlePostBind(@org.jetbrains.annotations.NotNull OnlineConsultationHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void handlePreBind(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyViewHolder controller, OnlineConsultationHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public AppointmentTypeSelectionEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentTypeSelectionEpoxyModel id(long id) {
        super.id(id);
        return this;

    }


    @Override
    public AppointmentTypeSelectionEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;

    }


    @Override
    public AppointmentTypeSelectionEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;

    }


    @Override
    public AppointmentTypeSelectionEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;

    }


    @Override
    public AppointmentTypeSelectionEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;

    }


    @Override
    public AppointmentTypeSelectionEpoxyModel id(@org.jetbrains.annotations.NotNull java.lang.Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public AppointmentTypeSelectionEpoxyModel layout(@androidx.annotation.LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }


    @org.jetbrains.annotations.NotNull
    public AppointmentTypeSelectionEpoxyModel setListener(@org.jetbrains.annotations.Nullable ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }


    @java.lang.Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @org.jetbrains.annotations.NotNull OnlineConsultationHolder object2) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object2);
    }


    @java.lang.Override
    public void onVisibilityStateChanged(int visibilityState, @org.jetbrains.annotations.NotNull OnlineConsultationHolder object2) {
        super.onVisibilityStateChanged(visibilityState, object2);
    }

    /**
     * The list is compared by content. Editing it in place after adding changes the hash and trips
     * the bind checks.
     */
    public AppointmentTypeSelectionEpoxyModel setPastOnlineConsultations(@org.jetbrains.annotations.NotNull List<RecentOnlineConsultation> pastOnlineConsultations) {
        onMutation();
        this.pastOnlineConsultations = pastOnlineConsultations;
        return this;
    }


    /**
     * Clears every field equals reads, including the superclass-held consultation and flag, before
     * the superclass resets its own state.
     */
    @java.lang.Override
    public AppointmentTypeSelectionEpoxyModel reset() {
        this.selectLocationHeading = null;
        this.listener = null;
        this.pastOnlineConsultations = null;
        super.setSelectedConsultation(null);
        super.setOptionalHidden(false);
        super.reset();
        return this;
    }


    /**
     * Writes selectedLocation, which toString labels selectLocationHeading.
     */
    public AppointmentTypeSelectionEpoxyModel setSelectLocation(@org.jetbrains.annotations.Nullable SelectedLocationModel selectedLocation) {
        onMutation();
        this.selectLocationHeading = selectedLocation;
        return this;
    }


    /**
     * The selection is stored in the superclass, so equality reads it back through
     * getSelectedConsultation().
     */
    public AppointmentTypeSelectionEpoxyModel setSelectedRecentOnlineConsultation(@org.jetbrains.annotations.Nullable RecentOnlineConsultation consultation) {
        onMutation();
        super.setSelectedConsultation(consultation);
        return this;
    }




    @java.lang.Override
    public AppointmentTypeSelectionEpoxyModel show() {
        super.show();
        return this;
    }


    @java.lang.Override
    public AppointmentTypeSelectionEpoxyModel show(boolean show) {
        super.show(show);
        return this;

    }


    @java.lang.Override
    public AppointmentTypeSelectionEpoxyModel spanSizeOverride(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;

    }


    @java.lang.Override
    public void unbind(@org.jetbrains.annotations.NotNull OnlineConsultationHolder object) {
        super.unbind(object);
    }

    /**
     * The hash is captured when the model is added, so every setter must run before this call.
     */
    @java.lang.Override
    public void addTo(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (o == this) return true;
        if (!(o instanceof AppointmentTypeSelectionEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        AppointmentTypeSelectionEpoxyModel other = (AppointmentTypeSelectionEpoxyModel) o;
        if (selectLocationHeading != null ? !selectLocationHeading.equals(other.selectLocationHeading) : other.selectLocationHeading != null) {
            return false;
        }
        // Listeners count only as set or unset. Replacing one non-null listener with another
        // causes no rebind.
        if ((listener == null) != (other.listener == null)) {
            return false;
        }
        if (pastOnlineConsultations != null ? !pastOnlineConsultations.equals(other.pastOnlineConsultations) : other.pastOnlineConsultations != null) {
            return false;
        }
        if (getSelectedConsultation() != null ? !getSelectedConsultation().equals(other.getSelectedConsultation()) : other.getSelectedConsultation() != null) {
            return false;
        }
        if (isOptionalHidden() != other.isOptionalHidden()) {
            return false;
        }
        return true;
    }


    @java.lang.Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (selectLocationHeading != null ? selectLocationHeading.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (pastOnlineConsultations != null ? pastOnlineConsultations.hashCode() : 0);
        result = 31 * result + (getSelectedConsultation() != null ? getSelectedConsultation().hashCode() : 0);
        // The boolean adds 1 or 0, so two models that differ only in this flag hash differently.
        result = 31 * result + (isOptionalHidden() ? 1 : 0);
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "AppointmentTypeSelectionEpoxyModel_{" +
                "selectLocationHeading=" + selectLocationHeading +
                ", listener=" + listener +
                ", pastOnlineConsultations=" + pastOnlineConsultations +
                ", selectedRecentOnlineConsultation=" + getSelectedConsultation() +
                ", addressMandatory=" + isOptionalHidden() +
                "}" + super.toString();
    }
}
