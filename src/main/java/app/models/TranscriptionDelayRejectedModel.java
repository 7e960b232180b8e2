package app.models;

import android.view.ViewParent;

import app.listeners.OrderActionView;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.Card;

/**
 * Epoxy model for the prescription card that PrescriptionCardModel binds. It adds chained setters,
 * mutation checks, and equality over card and listener.
 */
public class TranscriptionDelayRejectedModel extends PrescriptionCardModel
        implements GeneratedModel<PrescriptionCardModel.PrescriptionCardViewHolder> {
    /**
     * Runs after binding. If bind changed card or listener, the hashCode no longer matches the one
     * recorded at add time, and this throws right away instead of leaving a stale diff.
     */
    @Override
    public void handlePostBind(PrescriptionCardModel.PrescriptionCardViewHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding. Epoxy compares the current hashCode with the one recorded when the
     * model was added and throws if they differ, so card and listener must stay fixed between add
     * and bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, PrescriptionCardModel.PrescriptionCardViewHolder prescriptionCardViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * These id, layout, show, hide and spanSizeOverride overrides only delegate and narrow the
     * return type, so chained calls keep this class.
     */
    @Override
    public TranscriptionDelayRejectedModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel show() {
        super.show();
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TranscriptionDelayRejectedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    /**
     * super.addTo runs first. addWithDebugValidation then records the state that the pre-bind and
     * post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before the assignment, so a change after the model was added to a controller
     * is rejected before the field moves.
     */
    public TranscriptionDelayRejectedModel setCard(Card card) {
        onMutation();
        this.card = card;
        return this;
    }

    public TranscriptionDelayRejectedModel setListener(OrderActionView orderActionView) {
        onMutation();
        this.listener = orderActionView;
        return this;
    }

    @Override
    public String toString() {
        return "TranscriptionDelayRejectedEpoxyModel_{card=" + this.card + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public void unbind(PrescriptionCardModel.PrescriptionCardViewHolder prescriptionCardViewHolder) {
        super.unbind(prescriptionCardViewHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, PrescriptionCardModel.PrescriptionCardViewHolder prescriptionCardViewHolder) {
        super.onVisibilityChanged(f, f2, i, i2, prescriptionCardViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, PrescriptionCardModel.PrescriptionCardViewHolder prescriptionCardViewHolder) {
        super.onVisibilityStateChanged(i, prescriptionCardViewHolder);
    }

    /**
     * Both fields go back to null before super.reset, as if never set.
     */
    @Override
    public TranscriptionDelayRejectedModel reset() {
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    protected PrescriptionCardModel.PrescriptionCardViewHolder createNewHolder(ViewParent viewParent) {
        return new PrescriptionCardModel.PrescriptionCardViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TranscriptionDelayRejectedModel) || !super.equals(obj)) {
            return false;
        }
        TranscriptionDelayRejectedModel transcriptionDelayRejectedModel = (TranscriptionDelayRejectedModel) obj;
        Card card = this.card;
        // A null card equals only another null card. Because the listener counts by presence,
        // replacing one non-null listener with another still leaves the models equal.
        if (card == null ? transcriptionDelayRejectedModel.card == null : card.equals(transcriptionDelayRejectedModel.card)) {
            // The listener is compared by presence only.
            return (this.listener == null) == (transcriptionDelayRejectedModel.listener == null);
        }
        return false;
    }

    /**
     * The + 0 terms only multiply by 31, so this is super.hashCode() * 31^6 + card * 31 +
     * listener. Example: super 1, card hash 0, listener set gives 887,503,681 + 1 = 887,503,682;
     * int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        return ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.card != null ? this.card.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }
}
