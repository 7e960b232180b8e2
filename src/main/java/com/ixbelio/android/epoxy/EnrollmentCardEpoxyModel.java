package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.UpcominSession;

import app.ui.listeners.SessionsCallback;

/**
 * Epoxy model for an enrollment event card. The setters store under different field names:
 * upcominSession goes to session, the list interface to enrollmentController, position to sourceId
 * and childPosition to sourceType.
 */
public class EnrollmentCardEpoxyModel extends EnrollMentCardEpoxyModel implements GeneratedModel<EnrollMentCardEpoxyModel.EnrollmentCardEpoxyHolder> {
    public EnrollmentCardEpoxyModel() {
    }

    public EnrollmentCardEpoxyModel setUpcominSession(UpcominSession upcominSession) {
        // Runs before the field is written, so changing a model already added to a controller is
        // detected.
        onMutation();
        this.session = upcominSession;
        return this;
    }

    /**
     * Adds to the controller, then records the state that the bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnrollmentCardEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EnrollmentCardEpoxyModel that1 = (EnrollmentCardEpoxyModel) o;
        if (session != null ? !session.equals(that1.session) : that1.session != null) {
            return false;
        }
        // The callback is compared with its own equals rather than by nullness only. Passing a
        // different callback instance can therefore make the models differ and cause a rebind.
        if (enrollmentController != null ? !enrollmentController.equals(that1.enrollmentController) : that1.enrollmentController != null) {
            return false;
        }
        // Both int fields must match exactly. 0 is the value they hold after reset.
        if (sourceId != that1.sourceId) {
            return false;
        }
        if (sourceType != that1.sourceType) {
            return false;
        }
        return true;
    }

    public EnrollmentCardEpoxyModel setChildPosition(int childPosition) {
        onMutation();
        // childPosition is stored in sourceType.
        this.sourceType = childPosition;
        return this;
    }

    @Override
    protected EnrollmentCardEpoxyHolder createNewHolder(ViewParent parent) {
        return new EnrollmentCardEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_event_card;
    }

    public EnrollmentCardEpoxyModel setEnrolmentProgramListInterface(SessionsCallback enrolmentProgramListInterface) {
        onMutation();
        this.enrollmentController = enrolmentProgramListInterface;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (session != null ? session.hashCode() : 0);
        result = 31 * result + (enrollmentController != null ? enrollmentController.hashCode() : 0);
        // Both ints are folded in raw. With sourceId 2 and sourceType 3, the last two steps give
        // 961 * prev + 65, wrapping on overflow.
        result = 31 * result + sourceId;
        result = 31 * result + sourceType;
        return result;
    }

    @Override
    public void handlePostBind(EnrollmentCardEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, EnrollmentCardEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EnrollmentCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, EnrollmentCardEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EnrollmentCardEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        // The labels use the setter names: "position" prints sourceId and "childPosition" prints
        // sourceType.
        return "EnrollMentCardEpoxyModel_{" +
                "upcominSession=" + session +
                ", enrolmentProgramListInterface=" + enrollmentController +
                ", position=" + sourceId +
                ", childPosition=" + sourceType +
                "}" + super.toString();
    }

    public EnrollmentCardEpoxyModel setPosition(int position) {
        onMutation();
        // position is stored in sourceId.
        this.sourceId = position;
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel reset() {
        session = null;
        enrollmentController = null;
        // The ints go back to 0 so a reused model starts from the same state as a new one.
        sourceId = 0;
        sourceType = 0;
        super.reset();
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EnrollmentCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EnrollmentCardEpoxyHolder object) {
        super.unbind(object);
    }

}
