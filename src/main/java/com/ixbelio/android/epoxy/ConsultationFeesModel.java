package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;

/**
 * Model for the consultation fees block. Its only field of its own is doctorList, compared by
 * equals, with two nulls counting as equal.
 */
public class ConsultationFeesModel extends ConsultationFeesEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder> {

    /**
     * Adding with debug validation stores the model state, so a doctorList set after this point is
     * reported at bind time.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    protected ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder createNewHolder(ViewParent parent) {
        return new ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder();
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof ConsultationFeesModel)) return false;
        if (!super.equals(object)) return false;
        ConsultationFeesModel other = (ConsultationFeesModel) object;
        other.getClass();
        if (this.doctorList != null ? !this.doctorList.equals(other.doctorList) : other.doctorList != null)
            return false;
        return true;
    }

    /**
     * onMutation runs before the assignment so that Epoxy can refuse the change once the model is
     * in a controller.
     */
    public ConsultationFeesModel setDoctorList(DoctorList doctorList) {
        onMutation();
        this.doctorList = doctorList;
        return this;
    }

    /**
     * Fails if binding the holder modified doctorList.
     */
    public void handlePostBind(ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    protected int getDefaultLayout() {
        return R.layout.layout_consultation_fees;
    }

    /**
     * Fails if doctorList changed between addTo and this bind.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The four zero terms shift the super hash by 31^5 before doctorList is added. With a super
     * hash of 0, the result is just doctorList's hash, or 0 when it is null.
     */
    public int hashCode() {
        int i = super.hashCode();
        i = ((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        return i + (this.doctorList != null ? this.doctorList.hashCode() : 0);
    }

    public ConsultationFeesModel hide() {
        super.hide();
        return this;
    }

    public ConsultationFeesModel id(long id) {
        super.id(id);
        return this;
    }

    public ConsultationFeesModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ConsultationFeesModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ConsultationFeesModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ConsultationFeesModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ConsultationFeesModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ConsultationFeesModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * doctorList is cleared before the base reset, so a reused model shows no stale doctor data.
     */
    public ConsultationFeesModel reset() {
        this.doctorList = null;
        super.reset();
        return this;
    }

    public ConsultationFeesModel show() {
        super.show();
        return this;
    }

    public String toString() {
        return "ConsultationFeesEpoxyModel_{doctorList=" + this.doctorList + "}" + super.toString();
    }

    public ConsultationFeesModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ConsultationFeesModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public void unbind(ConsultationFeesEpoxyModel.ConsultationFeesEpoxyHolder holder) {
        super.unbind(holder);
    }
}
