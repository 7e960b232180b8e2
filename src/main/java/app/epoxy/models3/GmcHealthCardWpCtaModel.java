package app.epoxy.models3;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.InsurerX;
import com.ixbelio.android.model.PolicyUser;

import app.ui.listeners.ECardDownloadListener;

/**
 * Health card model with the same three fields as the plain card model. It binds a
 * WhatsAppViewHolder instead.
 */
public class GmcHealthCardWpCtaModel extends WhatsAppHealthCardModel
        implements GeneratedModel<WhatsAppHealthCardModel.WhatsAppViewHolder> {

    @Override
    public GmcHealthCardWpCtaModel show() {
        super.show();
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Like the other overrides here, this only narrows the return type so chained calls keep this
     * class.
     */
    @Override
    public GmcHealthCardWpCtaModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(WhatsAppHealthCardModel.WhatsAppViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Order matters: the model joins the controller first, then its state is recorded for the
        // later bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GmcHealthCardWpCtaModel)) return false;
        // Base state is compared before the card, listener and insurer fields.
        if (!super.equals(o)) return false;
        GmcHealthCardWpCtaModel that = (GmcHealthCardWpCtaModel) o;
        if (healthCard != null ? !healthCard.equals(that.healthCard) : that.healthCard != null)
            return false;
        // the listener only counts by whether it is set
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (insurer != null ? !insurer.equals(that.insurer) : that.insurer != null) return false;
        return true;
    }

    /**
     * Must cover exactly what equals covers, since the bind checks compare it with the value
     * recorded when the model was added. With base hash h, the four zero terms leave h * 923521
     * (31^4) before the fields are mixed in. Overflow wraps silently as int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four terms that always add zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (healthCard != null ? healthCard.hashCode() : 0);
        // Counts presence only, so swapping one non-null listener for another gives the same hash.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (insurer != null ? insurer.hashCode() : 0);
        return result;
    }

    @Override
    protected WhatsAppHealthCardModel.WhatsAppViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used. Each call returns a fresh, empty holder.
        return new WhatsAppHealthCardModel.WhatsAppViewHolder();
    }

    @Override
    public void handlePostBind(WhatsAppHealthCardModel.WhatsAppViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachBinding, WhatsAppHealthCardModel.WhatsAppViewHolder holder,
            int position) {
        // Fails when a setter ran between adding and binding. The position is only used in the
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public GmcHealthCardWpCtaModel setHealthCard(PolicyUser healthCard) {
        // Each setter calls onMutation before writing, so a model already added to a controller is
        // flagged before it changes.
        onMutation();
        this.healthCard = healthCard;
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public String toString() {
        return "GMCHealthCardWithWpCTAEpoxyModel_{" +
                "healthCard=" + healthCard +
                ", listener=" + listener +
                ", insurer=" + insurer +
                "}" + super.toString();
    }

    @Override
    public GmcHealthCardWpCtaModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public GmcHealthCardWpCtaModel setInsurer(InsurerX insurer) {
        onMutation();
        this.insurer = insurer;
        return this;
    }

    @Override
    public GmcHealthCardWpCtaModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public GmcHealthCardWpCtaModel setListener(ECardDownloadListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WhatsAppHealthCardModel.WhatsAppViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            WhatsAppHealthCardModel.WhatsAppViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public GmcHealthCardWpCtaModel reset() {
        // Fields are cleared before the base reset runs.
        healthCard = null;
        listener = null;
        insurer = null;
        super.reset();
        return this;
    }
}
