package app.models;

import android.view.ViewParent;

import app.listeners.OrderActionView;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.Card;

/**
 * Epoxy model for the card that DigitalCardModel binds. It adds chained setters, mutation checks,
 * and equality over card and listener.
 */
public class TranscriptionIncompleteModel extends DigitalCardModel
        implements GeneratedModel<DigitalCardModel.DigitalCardHolder> {
    /**
     * Runs after binding and throws if bind altered card or listener, because the hashCode would
     * no longer match the value recorded at add time.
     */
    @Override
    public void handlePostBind(DigitalCardModel.DigitalCardHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding and throws if card or listener changed between adding the model and
     * binding it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, DigitalCardModel.DigitalCardHolder digitalCardHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate and return this
     * class, so chained calls keep its setters.
     */
    @Override
    public TranscriptionIncompleteModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel show() {
        super.show();
        return this;
    }

    @Override
    public TranscriptionIncompleteModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public TranscriptionIncompleteModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TranscriptionIncompleteModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    /**
     * super.addTo runs first. addWithDebugValidation then stores the state that the bind-time
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation precedes the assignment, so changing the card after the model was added to a
     * controller is rejected before the field moves.
     */
    public TranscriptionIncompleteModel setCard(Card card) {
        onMutation();
        this.card = card;
        return this;
    }

    public TranscriptionIncompleteModel setListener(OrderActionView orderActionView) {
        onMutation();
        this.listener = orderActionView;
        return this;
    }

    @Override
    public String toString() {
        return "TranscriptionIncompleteEpoxyModel_{card=" + this.card + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public void unbind(DigitalCardModel.DigitalCardHolder digitalCardHolder) {
        super.unbind(digitalCardHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DigitalCardModel.DigitalCardHolder digitalCardHolder) {
        super.onVisibilityChanged(f, f2, i, i2, digitalCardHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DigitalCardModel.DigitalCardHolder digitalCardHolder) {
        super.onVisibilityStateChanged(i, digitalCardHolder);
    }

    /**
     * card and listener go back to null before super.reset.
     */
    @Override
    public TranscriptionIncompleteModel reset() {
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    protected DigitalCardModel.DigitalCardHolder createNewHolder(ViewParent viewParent) {
        return new DigitalCardModel.DigitalCardHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TranscriptionIncompleteModel) || !super.equals(obj)) {
            return false;
        }
        TranscriptionIncompleteModel transcriptionIncompleteModel = (TranscriptionIncompleteModel) obj;
        Card card = this.card;
        // A null card equals only a null card. Since the listener counts only by presence, two
        // different non-null listeners leave the models equal.
        if (card == null ? transcriptionIncompleteModel.card == null : card.equals(transcriptionIncompleteModel.card)) {
            // The listener is compared by presence only.
            return (this.listener == null) == (transcriptionIncompleteModel.listener == null);
        }
        return false;
    }

    /**
     * The + 0 terms only scale by 31, leaving super.hashCode() * 31^6 + card * 31 + listener.
     * Example: super 1, card hash 2, listener null gives 887,503,681 + 62 = 887,503,743.
     */
    @Override
    public int hashCode() {
        return ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.card != null ? this.card.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }
}
