package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for rows using EndsInEpoxyModel.Holder. Each value set here also feeds hashCode. Epoxy's
 * change checks compare hash values, so a field missing from hashCode could change after add
 * without being caught.
 */
public class EndsInTimerEpoxyModel extends EndsInEpoxyModel implements GeneratedModel<EndsInEpoxyModel.Holder>{

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo so the add is already registered. It stores this model's
        // hash for the pre- and post-bind checks, so every setter must be called before addTo.
        addWithDebugValidation(controller);
    }


    public EndsInTimerEpoxyModel setTimerLiveDate(LiveData<String> timerLiveDate) {
        // The mutation check runs before the field is written, so a rejected change leaves the
        // model as it was.
        this.onMutation();
        // LiveData does not override equals, so a new LiveData instance makes the model unequal
        // and the row rebinds. New values posted to the same instance change neither equals nor
        // hashCode.
        this.timerLiveDate = timerLiveDate;
        return this;
    }

    public EndsInTimerEpoxyModel setInviteDescription(String inviteDescription) {
        this.onMutation();
        this.invite_description = inviteDescription;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final EndsInEpoxyModel.Holder object, final int position) {
        // This fails Epoxy's validation if a hashed field changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final EndsInEpoxyModel.Holder object, int position) {
        // Bind code must not write to timerLiveDate or inviteDescription, or this check fails.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EndsInEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        EndsInEpoxyModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth,
        EndsInEpoxyModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EndsInTimerEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EndsInTimerEpoxyModel reset() {
        // These return to Java defaults so a reused model compares equal to a fresh one.
        this.timerLiveDate = null;
        this.invite_description = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "EndsInEpoxyModel_{" +
            "timerLiveDate=" + timerLiveDate +
            ", invite_description=" + invite_description +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EndsInTimerEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        EndsInTimerEpoxyModel that = (EndsInTimerEpoxyModel) o;

        if (timerLiveDate != null ? !timerLiveDate.equals(that.timerLiveDate) : that.timerLiveDate != null) {
            return false;
        }
        return invite_description != null ? invite_description.equals(that.invite_description) : that.invite_description == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The four zero terms above multiply super.hashCode() by 31^4 = 923521, wrapping on int
        // overflow. They add nothing and change no equals result.
        result = 31 * result + (timerLiveDate != null ? timerLiveDate.hashCode() : 0);
        result = 31 * result + (invite_description != null ? invite_description.hashCode() : 0);
        return result;
    }

    @Override
    protected EndsInEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new EndsInEpoxyModel.Holder();
    }
}
